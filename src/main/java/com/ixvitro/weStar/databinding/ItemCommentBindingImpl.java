/*
 * Fills a comment row from a comment and a date format: name, avatar, reply body, reply-to prefix
 * and creation date. Setters store a value, set its dirty bit (0x1 for the format, 0x2 for the
 * comment, 0x4 for a full invalidate) and request a rebind. executeBindings takes and clears the
 * mask under the lock, derives the strings, and writes only the views whose inputs changed. Only
 * the date view reacts to a format-only change.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the text view at index 3 have no base-class fields. Index 3 shows the formatted
     * creation time.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots found by binding tag. Slots 1, 5, 2 and 4 become imgAvatar,
        // tvContent, tvName and tvReply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Each lookup tag is cleared once its view is held in a field. setRootTag records this
        // binding on the root view.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x6 and 0x7 tests, so a full invalidate rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        } else if (13 == variableId) {
            setComment((com.ixvitro.weStar.bean.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.ixvitro.weStar.bean.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask together lets a setter called mid-pass mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.SimpleDateFormat sdf = mSdf;
        com.ixvitro.weStar.bean.Comment comment = mComment;

        java.lang.String commentPnameTvReplyAndroidTextHui = null;
        long commentPid = 0;
        java.lang.String commentCavatar = null;
        java.lang.String stringValueTvReply = null;
        java.lang.String stringValueTvName = null;
        java.lang.String stringValueTvContent = null;
        java.lang.String stringValueTvDate = null;
        boolean commentPidLong0 = false;
        java.lang.String tvReplyAndroidTextHui = null;
        java.util.Date commentCreateTime = null;

        // With a null comment, name, avatar and content stay null and pid stays 0, so the reply
        // prefix comes out empty.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    // tvContent receives getReply(). The reply view gets only the prefix built
                    // from getPname().
                    if (comment != null) {
                        // read comment.getCname()
                        stringValueTvName = comment.getCname();
                        // read comment.getCavatar()
                        commentCavatar = comment.getCavatar();
                        // read comment.getPid()
                        commentPid = comment.getPid();
                        // read comment.getReply()
                        stringValueTvContent = comment.getReply();
                    }
                    // read comment.getPid() > 0
                    commentPidLong0 = (commentPid) > (0);
                    // Bit 0x10 is set only when pid is above 0, and it gates building the reply
                    // prefix below. 0x8 marks the other case.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(commentPidLong0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
            // Create time is read outside the 0x6 test because the date view depends on both
            // variables. With a null sdf the date text is set to null.
            if (comment != null) {
                // read comment.getCreateTime()
                commentCreateTime = comment.getCreateTime();
            }

            // read sdf != null
            if (sdf != null) {
                stringValueTvDate = sdf.format(commentCreateTime);
            }

                    }
        // Builds "回复" + pname + "：". For example, pid 5 with pname "abc" gives "回复abc：", and a
        // null pname becomes the text "null" through string concatenation.
        if ((dirtyFlags & 0x10L) != 0) {



                    // read "回复" + comment.getPname()
                    commentPnameTvReplyAndroidTextHui = ("回复") + (((comment != null) ? (comment.getPname()) : (null)));

                    // read "回复" + comment.getPname() + "："
                    tvReplyAndroidTextHui = ((commentPnameTvReplyAndroidTextHui) + ("：")) + ("");
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A comment with pid 0 or below gets an empty reply prefix.
            stringValueTvReply = (commentPidLong0) ? (tvReplyAndroidTextHui) : ("");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar string is handed to the loadCircleImage adapter along with the texts, all
            // under the 0x6 test.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, commentCavatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, stringValueTvContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValueTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, stringValueTvReply);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The date text is rewritten on any change, including a format-only one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueTvDate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no local observable fields were registered.
        return false;
    }
}
