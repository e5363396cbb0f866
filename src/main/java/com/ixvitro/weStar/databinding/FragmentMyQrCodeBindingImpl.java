/*
 * Binds a UserInfo object to a profile card: an avatar image, a name, a location line and an icon
 * chosen from the sex value. setUserInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll, called at the end of the constructor, sets bit 0x2. executeBindings later
 * takes a snapshot of the dirty bits and clears them under the object lock, derives the displayed
 * values and writes them to the views. Bits 0x4 to 0x80 exist only in the local copy and select
 * which branches of the derivation run.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class FragmentMyQrCodeBindingImpl extends FragmentMyQrCodeBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 5 and 6 hold views
        // that executeBindings never touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 5);
        sViewsWithIds.put(2131362661, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentMyQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 4 come from the layout's binding markers
        // and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds which base-class field; slot 0 is the root layout and
        // slot 3, the sex-icon image, is kept privately here. The local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to place these views in the
        // array, leaving the tags free.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every 0x3-guarded branch, even before a UserInfo is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value of the flag
                // field; 0x2 alone still passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the variable id this binding accepts for userInfo; any other id leaves the state
        // unchanged and returns false.
        if (85 == variableId) {
            setUserInfo((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.ixvitro.weStar.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners see the property change at once, while the views change only when the
        // requested executeBindings runs.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, edits made inside an existing UserInfo do not refresh the views;
        // only a new setUserInfo or invalidateAll call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setUserInfo that runs
            // during this pass dirties the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sexGet = 0;
        boolean androidTextUtilsIsEmptyUserInfoCityJavaLangStringIsEmpty = false;
        boolean sexEqual1 = false;
        com.ixvitro.weStar.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoCity = null;
        java.lang.String stringValueUserInfoProvinceSpaceUserInfoCity = null;
        boolean sexEqual2 = false;
        java.lang.String userInfoCurrentCity = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserName = null;
        java.lang.String userInfoProvince = null;
        java.lang.String userInfoProvinceSpace = null;
        java.lang.Integer userInfoSex = null;
        Drawable sexEqual2Drawable = null;
        Drawable mboundView3Drawable = null;
        java.lang.String tvLocationText = null;

        // With a null userInfo every getter is skipped: city stays null and counts as empty, sex
        // unboxes to 0, and avatar and name stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userInfo != null) {
                    // read userInfo.city
                    userInfoCity = userInfo.getCity();
                    // read userInfo.sex
                    userInfoSex = userInfo.getSex();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userName
                    userInfoUserName = userInfo.getUserName();
                }

                // read android.text.TextUtils.isEmpty(userInfo.city)
                androidTextUtilsIsEmptyUserInfoCityJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(userInfoCity);
                // read safeUnbox(userInfo.sex)
                sexGet = androidx.databinding.ViewDataBinding.safeUnbox(userInfoSex);
            // Records the city branch in the local flags: 0x20 when the city is empty, so
            // currentCity is read later, and 0x10 otherwise, so province and city are joined.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextUtilsIsEmptyUserInfoCityJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read 1 == safeUnbox(userInfo.sex)
                sexEqual1 = (1) == (sexGet);
            // Sex 1 sets 0x8 and skips the second comparison; any other value sets 0x4 so the
            // check against 2 runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(sexEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only when the city is non-empty. Example: province "A" and city "B" give "A B".
        if ((dirtyFlags & 0x10L) != 0) {

                if (userInfo != null) {
                    // read userInfo.province
                    userInfoProvince = userInfo.getProvince();
                }

                // read (userInfo.province) + (" ")
                userInfoProvinceSpace = (userInfoProvince) + (" ");
                // read ((userInfo.province) + (" ")) + (userInfo.city)
                stringValueUserInfoProvinceSpaceUserInfoCity = (userInfoProvinceSpace) + (userInfoCity);
        }

        // Example: sex 2 sets 0x80 and loads the second icon. Sex 0, which is also what a null sex
        // gives, leaves the drawable null, so the icon is cleared.
        if ((dirtyFlags & 0x4L) != 0) {
                // read 2 == safeUnbox(userInfo.sex)
                sexEqual2 = (2) == (sexGet);
            if((dirtyFlags & 0x4L) != 0) {
                if(sexEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        // read 2 == safeUnbox(userInfo.sex) ? sex icon : no icon
        sexEqual2Drawable = ((sexEqual2) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689676)) : (null));
        }
        // currentCity is fetched only on the empty-city branch, because no other branch uses it.
        if ((dirtyFlags & 0x20L) != 0) {

                if (userInfo != null) {
                    // read userInfo.currentCity
                    userInfoCurrentCity = userInfo.getCurrentCity();
                }
        }
        // tvLocation shows currentCity when the city is empty and the joined province and city
        // otherwise. Example: an empty city with currentCity "C" shows "C".
        if ((dirtyFlags & 0x3L) != 0) {
            // read android.text.TextUtils.isEmpty(userInfo.city) ? userInfo.currentCity : (((userInfo.province) + (" ")) + (userInfo.city))
            tvLocationText = ((androidTextUtilsIsEmptyUserInfoCityJavaLangStringIsEmpty) ? (userInfoCurrentCity) : (stringValueUserInfoProvinceSpaceUserInfoCity));
            // read 1 == safeUnbox(userInfo.sex) ? sex icon : (2 == safeUnbox(userInfo.sex) ? sex icon : no icon)
            mboundView3Drawable = ((sexEqual1) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689675)) : (sexEqual2Drawable));
        }
        // All four views are rewritten together on every rebind, even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable is given as both fallback images to loadImage, along with the
            // fixed float 5.0.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgAvatar, userInfoAvatar, ContextCompat.getDrawable(getRoot().getContext(), 2131689864), ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0f);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, tvLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): 1 != safeUnbox(userInfo.sex)
        flag 3 (0x8L): 1 == safeUnbox(userInfo.sex)
        flag 4 (0x10L): userInfo.city is not empty
        flag 5 (0x20L): userInfo.city is empty
        flag 6 (0x40L): 2 != safeUnbox(userInfo.sex)
        flag 7 (0x80L): 2 == safeUnbox(userInfo.sex)
    flag mapping end*/
}
