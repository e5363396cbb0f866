/*
 * Binds one post-style list item: a user object and a post object fill an avatar image, a play
 * icon, seven text views and a delete view. Each setter stores its value, sets a bit in a shared
 * dirty mask under the instance lock and asks for a rebind. executeBindings then takes and clears
 * the mask and refreshes only the views whose inputs changed. The delete view's visibility depends
 * on both objects, while the texts, the avatar and the play icon depend only on the post. The
 * constructor ends with invalidateAll, which forces one full pass.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLifeCircleBindingImpl extends ItemLifeCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that get no bound value to their slots in the bindings array,
     * so slots 11 through 16 are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363854, 11);
        sViewsWithIds.put(2131364194, 12);
        sViewsWithIds.put(2131364997, 13);
        sViewsWithIds.put(2131362627, 14);
        sViewsWithIds.put(2131364209, 15);
        sViewsWithIds.put(2131362651, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemLifeCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 17-slot view array from the inflated root and hands it to the private
        // constructor; every slot index used there must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLifeCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the base class in its parameter order. Slot 0, the root layout, and
        // slot 9 are kept as local fields because the base class has no field for them. The 0 is
        // the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clears the tag on each view that receives a bound value, then setRootTag tags the root
        // with this binding.
        this.imgAvatar.setTag(null);
        this.imgPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvDel.setTag(null);
        this.tvFirmName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag that both refresh masks, 0x7 and 0x6, contain, so the next
                // executeBindings rewrites every view. The field's initial all-ones value has the
                // same effect before this runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable changed or a full refresh was asked for since
            // executeBindings last cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false, so the caller can tell that the variable does not belong to this layout. A value
        // of the wrong type for a known id fails the cast with ClassCastException.
        if (84 == variableId) {
            setUser((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else if (21 == variableId) {
            setDynamics((com.ixvitro.weStar.parameters.DynamicsPublishPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        // A user change sets only bit 0x1, which reaches the 0x7 block but not the 0x6 block. It
        // can therefore change the delete view's visibility but no text or image.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable uses for this variable before the
        // rebind is requested.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setDynamics(@Nullable com.ixvitro.weStar.parameters.DynamicsPublishPost Dynamics) {
        // Bit 0x2 falls in both masks, so a new post refreshes every bound view, including the
        // delete view.
        this.mDynamics = Dynamics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter that runs while the views are
            // being written sets a fresh bit, and that change is handled in the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.UserInfo user = mUser;
        boolean userCidEqualsDynamicsCid = false;
        boolean dynamicsTypeIsOne = false;
        int dynamicsType = 0;
        long dynamicsCid = 0;
        java.lang.String stringValueOf = null;
        long userCId = 0;
        java.lang.String dynamicsBname = null;
        java.lang.String dynamicsAvatar = null;
        com.ixvitro.weStar.parameters.DynamicsPublishPost dynamics = mDynamics;
        java.lang.String dynamicsAddress = null;
        int tvDelVisibility = 0;
        java.lang.String userName = null;
        int dynamicsBrowse = 0;
        java.lang.String dynamicsContent = null;
        int imgPlayVisibility = 0;
        java.lang.String stringValueOf1 = null;
        java.lang.String dynamicsTime = null;
        int dynamicsComment = 0;
        java.lang.String mboundView9AndroidStringBrowseStringValueOfDynamicsBrowse = null;
        java.lang.String tvCommentAndroidStringCommentStringValueOfDynamicsComment = null;

        // Runs for a user change, a post change or a full refresh. Example: user cid 7 and post
        // cid 7 compare equal, so tvDel becomes VISIBLE; cids 7 and 9 make it GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null user or post leaves its id at 0. When both are null the ids compare equal
                // and the delete view is shown.
                if (user != null) {
                    // read user.cid
                    userCId = user.getCid();
                }
                if (dynamics != null) {
                    // read dynamics.cid
                    dynamicsCid = dynamics.getCid();
                }


                // read (user.cid) == (dynamics.cid)
                userCidEqualsDynamicsCid = (userCId) == (dynamicsCid);
            if((dirtyFlags & 0x7L) != 0) {
                if(userCidEqualsDynamicsCid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (user.cid) == (dynamics.cid) ? View.VISIBLE : View.GONE
                tvDelVisibility = ((userCidEqualsDynamicsCid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for a new post or a full refresh, never for a user change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null post every string stays null and both counts stay 0. The counters
                // then show their prefix followed by "0", and the play icon is hidden because type
                // 0 is not 1.
                if (dynamics != null) {
                    // read dynamics.bname
                    dynamicsBname = dynamics.getBname();
                    // read dynamics.type
                    dynamicsType = dynamics.getType();
                    // read dynamics.browse
                    dynamicsBrowse = dynamics.getBrowse();
                    // read dynamics.comment
                    dynamicsComment = dynamics.getComment();
                    // read dynamics.address
                    dynamicsAddress = dynamics.getAddress();
                    // read dynamics.time
                    dynamicsTime = dynamics.getTime();
                    // read dynamics.userName
                    userName = dynamics.getUserName();
                    // read dynamics.avatar
                    dynamicsAvatar = dynamics.getAvatar();
                    // read dynamics.content
                    dynamicsContent = dynamics.getContent();
                }


                // read dynamics.type == 1
                dynamicsTypeIsOne = 1 == (dynamicsType);
                // read String.valueOf(dynamics.browse)
                stringValueOf = java.lang.String.valueOf(dynamicsBrowse);
                // read String.valueOf(dynamics.comment)
                stringValueOf1 = java.lang.String.valueOf(dynamicsComment);
            if((dirtyFlags & 0x6L) != 0) {
                if(dynamicsTypeIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dynamics.type == 1 ? View.VISIBLE : View.GONE
                imgPlayVisibility = ((dynamicsTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("浏览量" + (String.valueOf(dynamics.browse)))
                mboundView9AndroidStringBrowseStringValueOfDynamicsBrowse = ("浏览量") + (stringValueOf);
                // read ("评论" + (String.valueOf(dynamics.comment)))
                tvCommentAndroidStringCommentStringValueOfDynamicsComment = ("评论") + (stringValueOf1);
        }

        // Example: a browse count of 128 makes slot 9 show its fixed prefix joined directly to
        // "128", with no separator.
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the post avatar through a project helper, passing the same drawable resource
            // for both drawable arguments and the float 5.0.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgAvatar, dynamicsAvatar, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0F);
            this.imgPlay.setVisibility(imgPlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringBrowseStringValueOfDynamicsBrowse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentAndroidStringCommentStringValueOfDynamicsComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dynamicsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmName, dynamicsBname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dynamicsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, dynamicsTime);
        }
        // Only the delete view depends on the user, so it is written under the wider 0x7 mask
        // rather than 0x6.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvDel.setVisibility(tvDelVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): dynamics
        flag 2 (0x4L): null
        flag 3 (0x8L): (user.cid) != (dynamics.cid)
        flag 4 (0x10L): (user.cid) == (dynamics.cid)
        flag 5 (0x20L): dynamics.type != 1
        flag 6 (0x40L): dynamics.type == 1
    flag mapping end*/
}
