/*
 * Binds a user's name, phone, avatar, activation state and power value into a screen and routes
 * three clicks to a PersonalPresenter. setUser and setPresenter store their value, set a dirty bit
 * (0x2 for user, 0x1 for presenter) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags, recomputes all user-derived text when 0x2 or 0x4
 * is set, and attaches the three shared click listeners only on a 0x4 pass. Each listener carries
 * a numeric id that _internalCallbackOnClick dispatches on, and the handlers read mPresenter and
 * mUser at click time rather than values captured during binding.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.R;

public class FragmentPersonalMineBindingImpl extends FragmentPersonalMineBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slots 8 to 19 of the mapBindings array; slots 0 to 7 are the root and the
     * seven views that receive data or listeners, giving the array size of 20 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362653, 8);
        sViewsWithIds.put(2131362661, 9);
        sViewsWithIds.put(2131362684, 10);
        sViewsWithIds.put(2131364907, 11);
        sViewsWithIds.put(2131364953, 12);
        sViewsWithIds.put(2131364955, 13);
        sViewsWithIds.put(2131364913, 14);
        sViewsWithIds.put(2131364694, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(2131364696, 17);
        sViewsWithIds.put(2131363816, 18);
        sViewsWithIds.put(2131365000, 19);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mActivationClickListener;
    /**
     * The three listener instances are created once in the constructor, each with this binding and
     * its own id, and are reused for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mWdqyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSettingClickListener;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The only data-bound view the base class does not expose.
     */
    @NonNull
    private final android.widget.TextView powerText;

    public FragmentPersonalMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 20 entries; the private
        // constructor only casts and hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class fields come from both ranges of the array: imgSetting, imgAvatar and four
        // text views sit in slots 1 to 7, the rest in the id-mapped slots 8 to 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Only views that were tagged for mapping get their tag cleared here; the views found by
        // id are not touched.
        this.imgAvatar.setTag(null);
        this.imgSetting.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.powerText = (android.widget.TextView) bindings[3];
        this.powerText.setTag(null);
        this.tvActivityState.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWdqy.setTag(null);
        setRootTag(root);
        // listeners
        mActivationClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        // Ids 2, 3 and 1 passed here are the cases _internalCallbackOnClick switches on; changing
        // one without the other silently disconnects that click.
        mWdqyClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 3);
        mSettingClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist because the 0x4 pass it requests attaches them; it also
        // replaces the all-ones initial flags with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners, so a later invalidateAll
                // re-attaches them too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A presenter-only change (0x1) still reports pending bindings even though
            // executeBindings updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 and 84 match the ids setPresenter and setUser pass to notifyPropertyChanged; any
        // other id returns false.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.PersonalPresenter) variable);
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
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.PersonalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests 0x1, since the click handlers read mPresenter
            // themselves when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 selects the user-derived texts and the avatar but not listener attachment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observed fields were passed to the base constructor, so there is never a
        // field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called during this pass sets fresh bits
            // that schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfUserPhone = null;
        boolean userIsActiveEqualsInt1 = false;
        java.lang.Integer userIsActive = null;
        java.lang.Integer userCurrentPower = null;
        int userPhoneValue = 0;
        int userIsActiveValue = 0;
        int userCurrentPowerValue = 0;
        boolean userPowerGe0 = false;
        java.lang.Integer userPhone = null;
        java.lang.String powerTextPositive = null;
        java.lang.String powerTextValue = null;
        java.lang.String activeStateText = null;
        java.lang.String userAvatar = null;
        com.ixvitro.weStar.bean.UserInfo user = mUser;
        java.lang.String userText = null;

        // With a null user every boxed value stays null and unboxes to 0, so the phone text
        // becomes "0", the activation label "激活会员" and the power text "体力值：+0".
        if ((dirtyFlags & 0x6L) != 0) {

                    if (user != null) {
                        // read user.userName
                        userText = user.getUserName();
                        // read user.avatar
                        userAvatar = user.getAvatar();
                        // read user.phone
                        userPhone = user.getPhone();
                        // read user.isActive
                        userIsActive = user.isActive();
                        // read user.currentPower
                        userCurrentPower = user.getCurrentPower();
                    }

                    // read user.phone == null ? 0 : user.phone
                    userPhoneValue = androidx.databinding.ViewDataBinding.safeUnbox(userPhone);
                    // read user.isActive == null ? 0 : user.isActive
                    userIsActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(userIsActive);
                    // read user.currentPower == null ? 0 : user.currentPower
                    userCurrentPowerValue = androidx.databinding.ViewDataBinding.safeUnbox(userCurrentPower);
                    // read String.valueOf(user.phone == null ? 0 : user.phone)
                    stringValueOfUserPhone = java.lang.String.valueOf(userPhoneValue);

                // read user.isActive == 1
                userIsActiveEqualsInt1 = userIsActiveValue == 1;
                // read user.currentPower >= 0
                userPowerGe0 = userCurrentPowerValue >= 0;
                // Bits 0x40 and 0x20 mirror isActive == 1 and are not read again; the label comes
                // from userIsActiveEqualsInt1 directly.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userIsActiveEqualsInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x10 (power at least 0) or 0x8 (power below 0) decides which of the two
                // power strings below is built, so only one concatenation runs per pass.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userPowerGe0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read user.isActive == 1 ? "已激活" : "激活会员"
                activeStateText = ((userIsActiveEqualsInt1) ? ("已激活") : ("激活会员"));
        }

        // A non-negative power gets an explicit plus sign: power 5 gives "体力值：+5", and a missing
        // power, unboxed to 0, gives "体力值：+0".
        if ((dirtyFlags & 0x10L) != 0) {
            // read ("体力值：+") + (user.currentPower)
            powerTextPositive = (("体力值：+") + (userCurrentPowerValue));
        }

        // Reached only when the unboxed power was negative, which means the boxed value was
        // non-null; power -3 gives "体力值：-3" with the sign coming from the number itself.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ("体力值：") + (user.currentPower)
            powerTextValue = (("体力值：") + (userCurrentPower));
        }

        // Picks whichever of the two strings was built in this pass; the other one is still null
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            // read user.currentPower >= 0 ? ("体力值：+") + (user.currentPower) : ("体力值：") + (user.currentPower)
            powerTextValue = ((userPowerGe0) ? (powerTextPositive) : (powerTextValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Avatar, power, activation label, phone and name refresh together whenever the user
            // changed or everything was invalidated; a null user passes a null avatar string.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerText, powerTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityState, activeStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, stringValueOfUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userText);
        }
        // Listeners are attached only on an invalidateAll pass, not on each user change, because
        // the same listener objects stay valid and just consult the current variables when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgSetting.setOnClickListener(mSettingClickListener);
            this.tvActivityState.setOnClickListener(mActivationClickListener);
            this.tvWdqy.setOnClickListener(mWdqyClickListener);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ixvitro.weStar.presenter.PersonalPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A settings click before any presenter is set is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.toSettingsFragment(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ixvitro.weStar.presenter.PersonalPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user.isActive
        java.lang.Integer userIsActive = null;
        // user
        com.ixvitro.weStar.bean.UserInfo user = mUser;
        // user != null
        boolean userJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        userJavaLangObjectNull = (user) != (null);
        // The activation click needs both a presenter and a user, otherwise it is ignored;
        // isActive is passed boxed, so the presenter may receive null when the user has no value.
        if ((presenterJavaLangObjectNull) && (userJavaLangObjectNull)) {

            if (user != null) {
                // read user.isActive
                userIsActive = user.isActive();
            }

            presenter.toActivationAccount(callbackArg_0, userIsActive);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ixvitro.weStar.presenter.PersonalPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click on tvWdqy before any presenter is set is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.toWebView(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listener constructors: 1 is imgSetting, 2 is tvActivityState, 3
        // is tvWdqy; an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
