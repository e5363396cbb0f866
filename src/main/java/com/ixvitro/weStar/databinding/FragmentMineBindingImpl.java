/*
 * Binds a user profile and a presenter to the views of the "mine" screen, showing the user's name,
 * invite code, grade label, current power and avatar, and turning clicks into presenter navigation
 * calls. The setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Ten OnClickListener
 * objects carry source ids 1 to 10 and all report to _internalCallbackOnClick, which reads
 * mPresenter at click time and calls the matching presenter method. mDirtyFlags is the shared
 * state, and every read or write of it happens under synchronized(this).
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.BR;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.weStar.generated.callback.OnClickListener;
import com.ixvitro.weStar.presenter.PersonalPresenter;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 16, 17 and 18 of the bindings array that mapBindings builds for
     * the private constructor, where they become the header view, the placeholder image and the
     * contracts list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.view_header, 16);

        sViewsWithIds.put(R.id.iv_placeholder, 17);

        sViewsWithIds.put(R.id.contractsList, 18);
    }

    /**
     * Bits of pending work: 0x1 means the presenter changed, 0x2 the user changed and 0x4 a full
     * rebind. The field starts at -1, but the constructor's call to invalidateAll replaces that
     * with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * The callbacks below are made once in the constructor, each with a fixed source id. For
     * example, mCallback36 carries id 1 and mCallback45 carries id 10, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must cover the highest slot the private constructor reads, which is
        // bindings[18] for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, so onFieldChange never triggers a rebind here.
        // The order of the casts must match the superclass constructor's parameters: avatar,
        // placeholder, QR code, set-top, header, list and then four text views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Each looked-up view has its tag cleared once it has been found in the bindings array.
        this.imgAvatar.setTag(null);
        this.imgQrCode.setTag(null);
        this.imgSetTop.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGradeName.setTag(null);
        this.tvId.setTag(null);
        this.tvPhysical.setTag(null);
        this.tvUserName.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 4);
        mCallback37 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 10);
        mCallback43 = new OnClickListener(this, 8);
        mCallback42 = new OnClickListener(this, 7);
        mCallback40 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 9);
        mCallback41 = new OnClickListener(this, 6);
        // The first executeBindings then runs with bit 0x4 set, which fills the user views and
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both the 0x6 check and the 0x4 check
                // in executeBindings, so any earlier bits become redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to the else branch, leave the binding untouched and
        // return false. A wrong value type for a known id fails in the cast.
        if (BR.presenter == variableId) {
            setPresenter((PersonalPresenter) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PersonalPresenter Presenter) {
        // The field is assigned before the flag is set. Only bit 0x1 is set, and executeBindings
        // has no branch for 0x1, so a presenter change alone updates no view. Clicks simply read
        // mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites the avatar,
            // grade label and visibility, ID text, power text and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setter running
        // during the rest of this method sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserNameStarMemberIdFromCurrentPowerString = null;
        boolean userGradeOne = false;
        java.lang.String userGradeXXmemberUserUserNameCommonMemberM = null;
        // Reads mUser once, so the whole pass works from one user even if setUser is called
        // meanwhile.
        UserInfo user = mUser;
        java.lang.Integer userCurrentPower = null;
        java.lang.String userInviteCode = null;
        java.lang.String userAvatar = null;
        java.lang.String memberUserUserNameStarMemberId = null;
        int userGrade = 0;
        int userGradeXXmemberUserUserNameStarMemberIdMo = 0;
        java.lang.String cureentPowerString = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, the locals keep their defaults. Grade 0 gives GONE and the
                // second label, the ID text becomes "ID:null" and the power text starts with
                // "null". With grade 2, invite code "A1" and currentPower 15, the views get
                // "ID:A1", "15" followed by the suffix, VISIBLE and the first label.
                if (user != null) {
                    // read user.userName
                    userUserNameStarMemberIdFromCurrentPowerString = user.getUserName();
                    // read user.inviteCode
                    userInviteCode = user.getInviteCode();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.grade
                    userGrade = user.getGrade();
                    // read user.currentPower
                    userCurrentPower = user.getCurrentPower();
                }


                // read ("ID:") + (user.inviteCode)
                memberUserUserNameStarMemberId = ("ID:") + (userInviteCode);


                // read user.grade > 0
                userGradeOne = (userGrade) > (0);
            // read ((user.currentPower) + ("体力值"))
            cureentPowerString = ((userCurrentPower) + ("体力值"));
        if((dirtyFlags & 0x6L) != 0) {
            if(userGradeOne) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


            // read user.grade > 0 ? "星耀会员" : "普通会员"
            userGradeXXmemberUserUserNameCommonMemberM = ((userGradeOne) ? ("星耀会员") : ("普通会员"));
            // read (userGradeOne) ? (View.VISIBLE) : (View.GONE)
            userGradeXXmemberUserUserNameStarMemberIdMo = ((userGradeOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached after setUser or a full rebind. A change to the presenter alone does not reach
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the avatar string, which may be null, to loadCircleImage, and that method
            // decides how to show it.
            BindingAdapterKt.loadCircleImage(this.imgAvatar, userAvatar);
            // mboundView7 is shown only when grade is greater than 0. Otherwise it is GONE, so it
            // takes no layout space.
            this.mboundView7.setVisibility(userGradeXXmemberUserUserNameStarMemberIdMo);
            TextViewBindingAdapter.setText(this.tvGradeName, userGradeXXmemberUserUserNameCommonMemberM);
            TextViewBindingAdapter.setText(this.tvId, memberUserUserNameStarMemberId);
            TextViewBindingAdapter.setText(this.tvPhysical, cureentPowerString);
            TextViewBindingAdapter.setText(this.tvUserName, userUserNameStarMemberIdFromCurrentPowerString);
        }
        // Listeners are attached only on a full rebind. Since the callbacks are final and never
        // change, re-attaching them after a setUser or setPresenter would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgAvatar.setOnClickListener(mCallback38);
            this.imgQrCode.setOnClickListener(mCallback37);
            this.imgSetTop.setOnClickListener(mCallback36);
            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView11.setOnClickListener(mCallback41);
            this.mboundView12.setOnClickListener(mCallback42);
            this.mboundView13.setOnClickListener(mCallback43);
            this.mboundView14.setOnClickListener(mCallback44);
            this.mboundView15.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Mapping from id to view to call: 1 imgSetTop settings, 2 imgQrCode QR code, 3 imgAvatar
        // personal info, 4 mboundView9 contact list, 5 mboundView10 orders, 6 mboundView11
        // coupons, 7 mboundView12 member center, 8 mboundView13 city server, 9 mboundView14
        // toAboutUs2, and 10 mboundView15 settings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // If no presenter has been set when the click arrives, the click is ignored and
                // nothing is thrown.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toSettingsFragment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toQrCodeFragment(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toPersonalInfoFragment(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toContactListFragment(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The only call that passes an extra argument: a fixed 0 along with the
                    // clicked view.
                    presenter.toMyOrders(callbackArg_0, 0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toCouponFragment(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toMemberCenterFragment(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toCityServer(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toAboutUs2(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                PersonalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Makes the same call as case 1, so mboundView15 and imgSetTop both open the
                    // settings screen.
                    presenter.toSettingsFragment(callbackArg_0);
                }
                break;
            }
        }
    }
}
