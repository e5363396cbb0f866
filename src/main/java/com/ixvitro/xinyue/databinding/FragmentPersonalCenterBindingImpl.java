/*
 * Fills the personal center screen from a BaseInfo record and routes two clicks to an
 * AccountPresenter. Each setter stores its variable, sets a dirty bit and requests a rebind;
 * executeBindings later copies and clears the bits under the object lock, derives display strings
 * and a background drawable from the record, and writes them to the views. Bit 0x1 marks the
 * presenter, 0x2 the info, and 0x4 a full refresh, which is the only bit that attaches the click
 * listeners. Clicks arrive in _internalCallbackOnClick, which reads the presenter and info at
 * click time, so changing the presenter needs no view rebind.
 */
package com.ixvitro.xinyue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding implements com.ixvitro.xinyue.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to slots 8 to 17 of the bindings array. Slots
     * 0 to 7 hold the bound views, which are found by their marker tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGrant, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.tvShareEarn, 13);
        sViewsWithIds.put(R.id.tvCoupon, 14);
        sViewsWithIds.put(R.id.tvBill, 15);
        sViewsWithIds.put(R.id.tvAccount, 16);
        sViewsWithIds.put(R.id.tvHelp, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the status text view in slot 4. It gets a background, text and a click listener but
     * has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into an 18-slot array, one slot per view referenced here, before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false. Each array
        // index must match the view in that slot: for example, slot 1 is the avatar and slot 2 the
        // user name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that the scan used to find these bound views.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCashBalance.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvReCharge.setTag(null);
        this.tvTotalBalance.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixvitro.xinyue.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        // Both listeners must exist before invalidateAll, because the bind it schedules attaches
        // them.
        mCallback1 = new com.ixvitro.xinyue.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with only 0x4. executeBindings treats that bit as covering
        // both the info-derived views and the listeners.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone presenter bit that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this layout has no such variable. A value
        // of the wrong type for a known id fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvitro.xinyue.present.AccountPresenter) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.ixvitro.xinyue.bean.BaseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.xinyue.present.AccountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only 0x1. No mask tested in executeBindings covers 0x1 alone, so this rebind
            // changes no view, and the new presenter takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.ixvitro.xinyue.bean.BaseInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so the next bind rewrites every info-derived view,
            // including fields that did not change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetAvatar = null;
        java.lang.String stringValueOfInfoGetTotalBalance = null;
        double infoGetBalance = 0.0;
        java.lang.String infoInviteCode = null;
        // Reads mInfo once so the whole pass uses a single record.
        com.ixvitro.xinyue.bean.BaseInfo info = mInfo;
        int infoFaceStatus = 0;
        java.lang.String infoGetUserName = null;
        java.lang.String androidStringContactsInviteCodeInfoInviteCode = null;
        java.lang.String stringValueOfInfoGetBalance = null;
        double infoGetTotalBalance = 0.0;
        boolean infoFaceStatusEq0 = false;
        java.lang.String faceStatusText = null;
        java.lang.String inviteCodeCopyText = null;
        android.graphics.drawable.Drawable activeDrawable = null;

        // Runs when info changed or on a full refresh. Each balance is turned into text with
        // String.valueOf and then given a currency-sign prefix: a total balance of 12.5 gives
        // "12.5" and then "￥12.5", and a balance of 3 gives "3.0" and then "￥3.0". The invite code
        // is wrapped in a fixed prefix and suffix, and the status text is picked from two literals
        // by whether status equals 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // When info is null, every read is skipped, leaving null strings, 0.0 balances and
                // status 0. The screen then shows "￥0.0" for both balances and the status-0 text
                // and drawable.
                if (info != null) {
                    // read info.avatar
                    infoGetAvatar = info.getAvatar();
                    // read info.getUserName()
                    infoGetUserName = info.getUserName();
                    // read info.getTotalBalance()
                    infoGetTotalBalance = info.getTotalBalance();
                    // read info.FaceStatus
                    infoFaceStatus = info.getFaceStatus();
                    // read info.inviteCode
                    infoInviteCode = info.getInviteCode();
                    // read info.getBalance()
                    infoGetBalance = info.getBalance();
                }


                // read String.valueOf(info.getTotalBalance())
                stringValueOfInfoGetTotalBalance = java.lang.String.valueOf(infoGetTotalBalance);
                // read (info.FaceStatus) == (0)
                infoFaceStatusEq0 = (infoFaceStatus) == (0);
                // read ("我的邀请码：") + (info.inviteCode)
                androidStringContactsInviteCodeInfoInviteCode = ("我的邀请码：") + (infoInviteCode);
                // read String.valueOf(info.getBalance())
                stringValueOfInfoGetBalance = java.lang.String.valueOf(infoGetBalance);
            // Picks which drawable to load. Status 0 sets 0x10, the gray corner shape; any other
            // status sets 0x8, the yellow gradient. Only one resource is fetched per pass: for
            // status 2, infoFaceStatusEq0 is false, so 0x8 selects the yellow gradient.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoFaceStatusEq0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ("￥") + (String.valueOf(info.getTotalBalance()))
                stringValueOfInfoGetTotalBalance = ("￥") + (stringValueOfInfoGetTotalBalance);
                // read info.FaceStatus == 0 ? "未认证，点击认证" : "企业已认证"
                faceStatusText = ((infoFaceStatus) == (0)) ? "未认证，点击认证" : "企业已认证";
                // read (("我的邀请码：") + (info.inviteCode)) + (" 复制")
                inviteCodeCopyText = ((androidStringContactsInviteCodeInfoInviteCode)) + (" 复制");
                // read ("￥") + (String.valueOf(info.getBalance()))
                stringValueOfInfoGetBalance = ("￥") + (stringValueOfInfoGetBalance);
        }
        android.graphics.drawable.Drawable drawableShapeYellowGradientGetRootContextShapeYellowGradient = null;
        android.graphics.drawable.Drawable drawableShapeGrayCornerRootContextShapeGrayCorner = null;

        // Loads the drawable through the root view's context, so it resolves against that
        // context's theme.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read androidx.core.content.ContextCompat.getDrawable(Context,int)
                    drawableShapeYellowGradientGetRootContextShapeYellowGradient = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_yellow_gradient);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // read androidx.core.content.ContextCompat.getDrawable(Context,int)
                    drawableShapeGrayCornerRootContextShapeGrayCorner = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_gray_corner30);
        }

        // After the status branch has run, exactly one of the two drawables is non-null, and that
        // is the one chosen here.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read info.FaceStatus == 0 ? @drawable/shape_gray_corner30 : @drawable/shape_yellow_gradient
                    activeDrawable = infoFaceStatusEq0 ? drawableShapeGrayCornerRootContextShapeGrayCorner : drawableShapeYellowGradientGetRootContextShapeYellowGradient;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the raw avatar string, which is null when info is null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, infoGetAvatar);
            ViewBindingAdapter.setBackground(this.mboundView4, activeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, faceStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashBalance, stringValueOfInfoGetBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, inviteCodeCopyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBalance, stringValueOfInfoGetTotalBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, infoGetUserName);
        }
        // Listeners are set only on a full refresh, which the constructor triggers, so later info
        // changes do not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.tvReCharge.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.ixvitro.xinyue.present.AccountPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // info
        com.ixvitro.xinyue.bean.BaseInfo info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // sourceId 1 comes from the status view and calls toAnchor with the current face status,
        // but only when both presenter and info are set. sourceId 2 comes from the recharge view
        // and needs only the presenter. Any other id does nothing, and a click with a missing
        // presenter or info is dropped without notice.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                if (presenterJavaLangObjectNull) {
                    if (infoJavaLangObjectNull) {


                        presenter.toAnchor(callbackArg_0, info.getFaceStatus());
                    }
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toReCharge(callbackArg_0);
                }
                break;
            }
        }
        return;
    }
    /**
     * Created once in the constructor with id 2 and attached to the recharge view.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Every bit starts set, but the constructor's invalidateAll then replaces this value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
