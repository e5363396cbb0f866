/*
 * Fills a user profile screen from a UserInfo: setUser stores the user, marks a dirty bit and
 * requests a rebind, and executeBindings later reads the user's fields, turns them into display
 * text and pushes them into one image view and five text views. Dirty bits live in mDirtyFlags
 * under the instance lock; bit 0x1 means the user changed, bit 0x2 means everything must be
 * redrawn, and higher bits record which arm of each conditional was taken during one pass.
 * executeBindings takes and clears the flags in one locked step, so a setUser arriving mid-pass
 * schedules another pass instead of being lost.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the array built by mapBindings; slots 0 to 6 hold the root
     * and the six views fed from user fields, which is why the array size passed below is 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.rl_nickname, 10);
        sViewsWithIds.put(R.id.rl_sex, 11);
        sViewsWithIds.put(R.id.rl_area, 12);
        sViewsWithIds.put(R.id.rl_wecode, 13);
        sViewsWithIds.put(R.id.rl_qr_code, 14);
        sViewsWithIds.put(R.id.img_2, 15);
        sViewsWithIds.put(R.id.rl_signature, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views in slots 1 to 6 receive user data and stay private, unlike the id-mapped views exposed
     * by the base class.
     */
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView nickNameView;
    @NonNull
    private final android.widget.TextView sexView;
    @NonNull
    private final android.widget.TextView cityView;
    @NonNull
    private final android.widget.TextView wxIdView;
    @NonNull
    private final android.widget.TextView signatureView;

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 17 views indexed as described
        // for sViewsWithIds; the private constructor then only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields are passed because UserInfo is read as a plain object and no
        // field changes are tracked, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, so the view's tag is free
        // once binding is set up.
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.sexView = (android.widget.TextView) bindings[3];
        this.sexView.setTag(null);
        this.cityView = (android.widget.TextView) bindings[4];
        this.cityView.setTag(null);
        this.wxIdView = (android.widget.TextView) bindings[5];
        this.wxIdView.setTag(null);
        this.signatureView = (android.widget.TextView) bindings[6];
        this.signatureView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2 alone and schedules the first pass,
        // so views are filled even if setUser is never called; with no user that pass shows the
        // empty-field defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: leftover branch bits are dropped, and 0x2 by
                // itself makes every 0x3 check in executeBindings succeed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from setUser, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the same id setUser reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
        if (84 == variableId) {
            setUser((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 84 are notified here; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags inside the lock so the rest of the pass works on a
            // private snapshot; mUser is likewise read once into a local.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userSex = null;
        java.lang.String userCity = null;
        java.lang.String userAutograph = null;
        java.lang.String userNickName = null;
        java.lang.String userAvatar = null;
        long userCid = 0;
        int userSexValue = 0;
        boolean userSexEqualsInt1 = false;
        boolean userSexEqualsInt2 = false;
        boolean userCityEmpty = false;
        boolean userAutographEmpty = false;
        java.lang.String wxIdText = null;
        java.lang.String sexText = null;
        com.ixvitro.weStar.bean.UserInfo user = mUser;

        // Any pass with 0x1 or 0x2 recomputes everything; a null user leaves the strings null, cid
        // 0 and sex null, so the id text becomes "wx0", while cid 1024 would give "wx1024".
        if ((dirtyFlags & 0x3L) != 0) {

                    if (user != null) {
                        // read user.city
                        userCity = user.getCity();
                        // read user.userName
                        userNickName = user.getUserName();
                        // read user.autograph
                        userAutograph = user.getAutograph();
                        // read user.avatar
                        userAvatar = user.getAvatar();
                        // read user.cid
                        userCid = user.getCid();
                        // read user.sex
                        userSex = user.getSex();
                    }

                    // read TextUtils.isEmpty(user.city)
                    userCityEmpty = android.text.TextUtils.isEmpty(userCity);
                    // read TextUtils.isEmpty(user.autograph)
                    userAutographEmpty = android.text.TextUtils.isEmpty(userAutograph);
                    // read ("wx") + (user.cid)
                    wxIdText = ("wx") + (userCid);
                    // read user.sex == null ? 0 : user.sex
                    userSexValue = androidx.databinding.ViewDataBinding.safeUnbox(userSex);
                // These branch bits only record which ternary arm applies; of all of them, only
                // 0x40 is tested again later, by the sex-label step.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userCityEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userAutographEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read user.sex == 1
                userSexEqualsInt1 = userSexValue == 1;
                // Bit 0x40 (sex is not 1) gates the check for 2 below; bit 0x80 marks sex 1 and is
                // not read again.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userSexEqualsInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(user.autograph) ? "此人很懒，什么也没留下~" : user.autograph
                userAutograph = ((userAutographEmpty) ? ("此人很懒，什么也没留下~") : (userAutograph));
                // read TextUtils.isEmpty(user.city) ? "请选择" : user.city
                userCity = ((userCityEmpty) ? ("请选择") : (userCity));
        }

        // flag 0x40 is set only when the sex is not 1
        if ((dirtyFlags & 0x40L) != 0) {

                // read user.sex == 2
                userSexEqualsInt2 = userSexValue == 2;
                // Bits 0x8 and 0x4 mirror sex == 2 and are not read again; only userSexEqualsInt2
                // feeds the text.
                if((dirtyFlags & 0x40L) != 0) {
                    if(userSexEqualsInt2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read user.sex == 2 ? "女" : "不限"
                sexText = ((userSexEqualsInt2) ? ("女") : ("不限"));
        }

        // The sex label resolves in two steps: sex 1 gives "男" here, overriding sexText; sex 2
        // already got "女" in the 0x40 branch; anything else, including a null sex unboxed to 0,
        // keeps "不限".
        if ((dirtyFlags & 0x3L) != 0) {
                // read user.sex == 1 ? "男" : (user.sex == 2 ? "女" : "不限")
                sexText = ((userSexEqualsInt1) ? ("男") : (sexText));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is looked up from the root view's context on every pass and passed in
            // both drawable positions; a null user means a null avatar string reaches loadImage.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.avatarView, userAvatar, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5f);
            // All five texts are set under the same 0x3 condition, so any user change refreshes
            // every field, not only the ones whose values differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, sexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, userCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxIdView, wxIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, userAutograph);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
