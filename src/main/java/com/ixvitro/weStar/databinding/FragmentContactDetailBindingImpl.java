/*
 * Renders a contact detail screen from a UserInfo and a uid string. Each setter stores its value,
 * sets one dirty bit (0x1 user, 0x2 uid) and requests a rebind; invalidateAll sets 0x4 for a full
 * refresh. executeBindings copies the bits and fills the avatar, name, city, area and id labels
 * when the user or a full refresh is pending. On any change it shows or hides the video and voice
 * buttons depending on whether uid equals the decimal text of the user's cid.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentContactDetailBindingImpl extends FragmentContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 18 are views found through this id table; slots 0 to 7 are the root and the
        // views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364440, 8);
        sViewsWithIds.put(2131362122, 9);
        sViewsWithIds.put(2131364702, 10);
        sViewsWithIds.put(2131362737, 11);
        sViewsWithIds.put(2131364143, 12);
        sViewsWithIds.put(2131364481, 13);
        sViewsWithIds.put(2131362664, 14);
        sViewsWithIds.put(2131362130, 15);
        sViewsWithIds.put(2131362128, 16);
        sViewsWithIds.put(2131362151, 17);
        sViewsWithIds.put(2131362546, 18);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public FragmentContactDetailBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Nineteen slots, indices 0 to 18, reach the highest slot named in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (Group) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (EaseTitleBar) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatarUser.setTag(null);
        this.btnVideo.setTag(null);
        this.btnVoice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvProvince.setTag(null);
        this.tvWxId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 satisfies both masks 0x5 and 0x7, so every bound
                // view is rewritten anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (84 == variableId) {
            setUser((UserInfo) variable);
        }
        else if (81 == variableId) {
            setUid((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        // Stored before the bit is set so the scheduled pass reads the new user, and
        // notifyPropertyChanged lets listeners on this binding see the change.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable String Uid) {
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only the copy and reset; the pass then works on its local flags, and a
        // setter that runs meanwhile leaves a new bit that causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo user = mUser;
        String uid = mUid;
        String zzyWeStarBeanUserInfoCity;
        String zzyWeStarBeanUserInfoUserName;
        String areaText;
        String wxIdText;
        String userZzyWeStarBeanUserInfoAvatar;
        int callButtonVisibility;
        boolean textUtilsIsEmptyZzyWeStarBeanUserInfoCity;

        // 0x7 means any pending change. Example: after only setUid the flags are 0x2, so the user
        // text fields are skipped and only the button visibility is recomputed, reading user.cid
        // afresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means user changed or full refresh; only then are the text fields read. A null
            // province becomes "" here, so the area label shows just its prefix instead of null.
            if ((dirtyFlags & 0x5L) != 0) {
                String zzyWeStarBeanUserInfoProvince;
                if (user != null) {
                    // read user.city
                    zzyWeStarBeanUserInfoCity = user.getCity();
                    // read user.userName
                    zzyWeStarBeanUserInfoUserName = user.getUserName();
                    // read user.avatar
                    userZzyWeStarBeanUserInfoAvatar = user.getAvatar();
                    // read user.province
                    zzyWeStarBeanUserInfoProvince = user.getProvince();
                }
                else {
                    zzyWeStarBeanUserInfoCity = null;
                    zzyWeStarBeanUserInfoUserName = null;
                    zzyWeStarBeanUserInfoProvince = null;
                    userZzyWeStarBeanUserInfoAvatar = null;
                }
                // read TextUtils.isEmpty(user.city)
                textUtilsIsEmptyZzyWeStarBeanUserInfoCity = TextUtils.isEmpty(zzyWeStarBeanUserInfoCity);
                // read ("地区：") + (user.province)
                areaText = "地区：" + (zzyWeStarBeanUserInfoProvince != null ? zzyWeStarBeanUserInfoProvince : "");
            // Bit 0x40 records an empty or null city in this pass and is the only case where
            // user.currentCity is read and shown in its place; 0x20 marks a non-empty city.
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyZzyWeStarBeanUserInfoCity) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            else {
                zzyWeStarBeanUserInfoCity = null;
                zzyWeStarBeanUserInfoUserName = null;
                areaText = null;
                userZzyWeStarBeanUserInfoAvatar = null;
                textUtilsIsEmptyZzyWeStarBeanUserInfoCity = false;
            }
                // A null user counts as cid 0, so its text form is "0"; a uid of "0" with no user
                // still matches and hides the call buttons.
                long userCid;
                if (user != null) {
                    // read user.cid
                    userCid = user.getCid();
                }
                else {
                    userCid = 0L;
                }
                // read String.valueOf(user.cid)
                String javaLangStringUserCid = String.valueOf(userCid);
                // read uid.equals(String.valueOf(user.cid))
                boolean uidEqualsUserCid;
                // A null uid never matches, so the buttons stay visible.
                if (uid != null) {
                    uidEqualsUserCid = uid.equals(javaLangStringUserCid);
                }
                else {
                    uidEqualsUserCid = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(uidEqualsUserCid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // call buttons are hidden when uid matches the user's cid
                callButtonVisibility = uidEqualsUserCid ? 8 : 0;
                // Example: cid 1001 gives the label prefix followed by wx1001. Outside a 0x5 pass
                // this is null, but tvWxId is written only in such passes.
                wxIdText = (dirtyFlags & 0x5L) != 0 ? "微星号：wx" + userCid : null;
        }
        else {
            wxIdText = null;
            zzyWeStarBeanUserInfoCity = null;
            zzyWeStarBeanUserInfoUserName = null;
            userZzyWeStarBeanUserInfoAvatar = null;
            areaText = null;
            callButtonVisibility = 0;
            textUtilsIsEmptyZzyWeStarBeanUserInfoCity = false;
        }
        // read user.currentCity
        String zzyWeStarBeanUserInfoCurrentCity = (dirtyFlags & 0x40L) != 0 && user != null ? user.getCurrentCity() : null;
        // read TextUtils.isEmpty(user.city) ? user.currentCity : user.city
        String cityText = (dirtyFlags & 0x5L) != 0
                ? (textUtilsIsEmptyZzyWeStarBeanUserInfoCity ? zzyWeStarBeanUserInfoCurrentCity : zzyWeStarBeanUserInfoCity)
                : null;

        // Both drawable arguments are the same resource, fetched through the root's context; the
        // avatar string reaches loadImage as read, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.loadImage(this.avatarUser, userZzyWeStarBeanUserInfoAvatar,
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689864),
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5f);
            TextViewBindingAdapter.setText(this.mboundView5, cityText);
            TextViewBindingAdapter.setText(this.tvName, zzyWeStarBeanUserInfoUserName);
            TextViewBindingAdapter.setText(this.tvProvince, areaText);
            TextViewBindingAdapter.setText(this.tvWxId, wxIdText);
        }
        // The 8 and 0 computed above are View.GONE and View.VISIBLE, and both call buttons always
        // receive the same value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnVideo.setVisibility(callButtonVisibility);
            this.btnVoice.setVisibility(callButtonVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
