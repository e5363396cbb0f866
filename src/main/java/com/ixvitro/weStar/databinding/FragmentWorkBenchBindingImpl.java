/*
 * Binds a store object and a user object onto the workbench screen. The user's avatar goes through
 * a circular image loader, and the user name and the store name go into two text views. Each
 * setter sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and refreshes only the views tied to the changed variable.
 * The 0x4 bit from invalidateAll lies inside both masks, 0x5 and 0x6, so it refreshes everything.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class FragmentWorkBenchBindingImpl extends FragmentWorkBenchBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry ids but no bound expressions get fixed slots 4 to 7 in the array that
        // mapBindings fills. Slots 0 to 3 hold the root and the three views whose tags are cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivNotice, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkBenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the null store and user until a setter
        // supplies real objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts as all ones, and stays true until
            // executeBindings zeroes it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 73 and 84 select store and user; any other id returns false and changes nothing. An
        // object of the wrong type for a known id fails the cast.
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else if (84 == variableId) {
            setUser((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            // The bit is set under the lock, so an executeBindings running concurrently either
            // takes it now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeName = null;
        boolean storeNameIsEmpty = false;
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String userUserName = null;
        java.lang.String userAvatar = null;
        com.ixvitro.weStar.bean.UserInfo user = mUser;

        if ((dirtyFlags & 0x5L) != 0) {



                if (store != null) {
                    // read store.name
                    storeName = store.getName();
                }


                // read TextUtils.isEmpty(store.name)
                storeNameIsEmpty = android.text.TextUtils.isEmpty(storeName);
            // The 0x8 and 0x10 bits only note on the local copy which text branch was taken;
            // nothing later reads them.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: a null store, or one with an empty name, makes storeNameIsEmpty true,
                // so tvDiamond shows the fixed placeholder literal instead of a name.
                if(storeNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, both strings stay null and are still passed to the image
                // loader and to setText.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userUserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, (storeNameIsEmpty) ? ("未提交") : (storeName));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change is ever handled.
        return false;
    }
    // dirty flag
    // 0x1L: store, 0x2L: user, 0x4L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
