/*
 * Keeps the nearby item's views in step with a NearBy value. The constructor maps four views out
 * of the root, clears their tags and marks the binding dirty. setNearBy stores the value, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under the
 * object lock, derives the avatar URL, user name and a distance label, and pushes them into the
 * views. Bit 0x1 (nearBy set) and bit 0x2 (invalidateAll) each pass the 0x3 mask that triggers the
 * whole update; 0x4 and 0x8 record which branch of the distance choice was taken.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.NearBy;

public class ItemNearbyBindingImpl extends ItemNearbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects four tagged views into an array; no included
        // layouts or id-only views are registered, which is why both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout tags: 0 is the ConstraintLayout root, 1 the avatar, 2 the
        // name and 3 the distance, so tvDistance takes index 3 and tvName index 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used for mapping on each child; the root instead gets the binding
        // attached through setRootTag.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can update all of
        // them even if setNearBy is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id that setNearBy also passes to notifyPropertyChanged; any other id returns
        // false and leaves state unchanged.
        if (44 == variableId) {
            setNearBy((NearBy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearBy(@Nullable NearBy NearBy) {
        // The field is written outside the lock; only the dirty-bit update is synchronized, and
        // the views change later, when executeBindings runs.
        this.mNearBy = NearBy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and asks for another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double nearByDistance = 0;
        com.ixvitro.weStar.bean.NearBy nearBy = mNearBy;
        java.lang.String nearByAvatar = null;
        java.lang.String distanceWhenNearByDistanceG1000StringAppend = null;
        boolean nearByDistanceGe1000 = false;
        java.lang.String nearByUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null NearBy, distance stays 0 and name and avatar stay null, so the label
                // becomes "0.0米" and loadImage receives a null URL.
                if (nearBy != null) {
                    // read nearBy.distance
                    nearByDistance = nearBy.getDistance();
                    // read nearBy.userName
                    nearByUserName = nearBy.getUserName();
                    // read nearBy.avatar
                    nearByAvatar = nearBy.getAvatar();
                }


                // read nearBy.distance >= 1000
                nearByDistanceGe1000 = (nearByDistance) >= (1000);
            // The branch bits are ORed only into the local copy, never into mDirtyFlags, so they
            // do not carry over to later passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(nearByDistanceGe1000) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read nearBy.distance >= 1000 ? nearBy.distance / 1000 + "千米" : nearBy.distance + "米"
                distanceWhenNearByDistanceG1000StringAppend = (nearByDistanceGe1000) ? ((String.valueOf((nearByDistance / 1000)))+ ("千米")) : ((String.valueOf((nearByDistance)))+ ("米"));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon_header drawable is fetched twice and passed as both drawable arguments,
            // together with 5f; what each argument does is up to loadImage.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgAvatar, nearByAvatar, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_header), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_header), 5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceWhenNearByDistanceG1000StringAppend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nearByUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearBy
        flag 1 (0x2L): null
        flag 2 (0x4L): nearBy.distance >= 1000 ? nearBy.distance / 1000 + "千米" : nearBy.distance + "米" == false
        flag 3 (0x8L): nearBy.distance >= 1000 ? nearBy.distance / 1000 + "千米" : nearBy.distance + "米" == true
    flag mapping end*/
}
