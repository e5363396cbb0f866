/*
 * Fills one shop-comment item view from a ShopComment and a SimpleDateFormat. Changes are tracked
 * in a bit mask: setSdf sets 0x1, setComment sets 0x2, and invalidateAll replaces the mask with
 * 0x4. executeBindings takes a snapshot of the mask and clears it, reads what it needs from the
 * comment, and writes the avatar, name, content and date views according to which bits were set.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShopCommentBindingImpl extends ItemShopCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go into slots 5 to 7, after the tagged views in slots
        // 0 to 4, so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364800, 5);
        sViewsWithIds.put(2131364089, 6);
        sViewsWithIds.put(2131364101, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemShopCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, because no observable fields are watched and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixvitro.weStar.widget.StarRatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so the views are initialised even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which every mask used in executeBindings includes, so all bound views are
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 62 maps to the formatter and 13 to the comment; an unknown id leaves everything
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        }
        else if (13 == variableId) {
            setComment((com.ixvitro.weStar.bean.ShopComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A change to the formatter only sets 0x1, which lies outside the 0x6 mask, so only the time
     * text is rebuilt and the avatar is not reloaded.
     */
    @Override
    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable com.ixvitro.weStar.bean.ShopComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen together under the lock, so setters called during this
        // pass raise bits again and trigger a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.text.SimpleDateFormat sdf = mSdf;
        com.ixvitro.weStar.bean.ShopComment comment = mComment;
        java.lang.String commentUserName = null;
        java.lang.String commentAvatar = null;
        java.util.Date commentCommentTime = null;
        java.lang.String commentComment = null;
        java.lang.String sdfFormatCommentCommentTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x2 or 0x4 means the comment or everything changed, so the author, avatar
                // and text are read; a null comment leaves them null and clears those views.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (comment != null) {
                        // read comment.userName
                        commentUserName = comment.getUserName();
                        // read comment.avatar
                        commentAvatar = comment.getAvatar();
                        // read comment.comment
                        commentComment = comment.getComment();
                    }
                }
                    // The comment time is read under the wider mask, because the time text must
                    // also be rebuilt when only the formatter changed, for example when the
                    // snapshot is 0x1.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(comment != null) {
                            // read comment.commentTime
                            commentCommentTime = comment.getCommentTime();
                        }
                    }


                    // The formatted time is produced only if a formatter is set; otherwise the
                    // date view receives null.
                    if (sdf!= null) {
                        // read sdf.format(comment.commentTime)
                        sdfFormatCommentCommentTime = sdf.format(commentCommentTime);
                    }
        }

        // The avatar goes through loadCircleImage, while the name and content are set as plain
        // text, all only when the comment or invalidate-all bit is present.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, commentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, commentUserName);
        }
        // Covers every non-empty snapshot, because the time text depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sdfFormatCommentCommentTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
