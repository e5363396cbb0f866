/*
 * Binds a BaseInfo object to the home header: avatar image, user name, two balances, releaseNum,
 * and a merchant name and number whose text and icon depend on faceStatus and on whether bizNo is
 * empty. setPresenter sets dirty bit 0x1, setBaseInfo 0x2 and invalidateAll 0x4. executeBindings
 * takes and clears these under the object lock, rewrites every bound view when 0x2 or 0x4 is set,
 * and attaches two click listeners only on 0x4. Clicks on imgLogo and tvMerchantName go through
 * generated OnClickListener objects into _internalCallbackOnClick, which reads mPresenter and
 * mBaseInfo at click time, so a presenter change needs no view update.
 */
package com.ixvitro.xinyue.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.BaseInfo;
import com.ixvitro.xinyue.ext.BindingAdapterKt;
import com.ixvitro.xinyue.generated.callback.OnClickListener;
import com.ixvitro.xinyue.utils.StringFormatUtil;

/**
 * Implements OnClickListener.Listener so the two listener objects can call back into this binding
 * with their source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixvitro.xinyue.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 8 to 21 for views that are only referenced; slots 0 to 7 come
        // from the binding tags of views with expressions, such as imgLogo in slot 1.
        sViewsWithIds.put(R.id.imgTop, 8);
        sViewsWithIds.put(R.id.imgBack, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.clCenter, 13);
        sViewsWithIds.put(R.id.imgData, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.imgAdvertise, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.tv7, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are final and assigned once in the constructor, so rebinding never replaces
     * them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: indices 0 to 21, the highest being viewPager's 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match FragmentHomeBinding's constructor; for example slot 1 goes to
        // imgLogo and slot 2 to tvUserName, and swapping two TextView arguments would compile and
        // bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the views with expressions;
        // setRootTag then stores this binding on the root view.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountBalance.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvMerchantNo.setTag(null);
        this.tvPromote.setTag(null);
        this.tvRemainBalance.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The ids given here are the sourceId values _internalCallbackOnClick switches on: 1 for
        // this listener and 2 for mCallback4 just above. Both exist before invalidateAll requests
        // the first pass that attaches them.
        mCallback3 = new OnClickListener(this, 1);
        // Sets only 0x4, which drives both the 0x6 view pass and the listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4; executeBindings tests it within the 0x6 mask
                // for the views and on its own for the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, that is, a rebind was requested and not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Presenter is checked first, then baseInfo; any other id changes nothing and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.ixvitro.xinyue.present.HomePresenter) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.ixvitro.xinyue.bean.BaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ixvitro.xinyue.present.HomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set and a rebind requested, but executeBindings has no branch for 0x1
            // alone, so that pass writes no views; the new presenter is used on the next click
            // because the handler reads mPresenter then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setBaseInfo(@Nullable com.ixvitro.xinyue.bean.BaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            // OR keeps earlier unconsumed bits; 0x2 alone is enough to recompute every text, the
            // icon and the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field changes are observed; edits inside the same BaseInfo
        // object show only after setBaseInfo or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseInfo baseInfo = mBaseInfo;
        double baseInfoBalance = 0;
        int baseInfoReleaseNum = 0;
        java.lang.String baseInfoUserName = null;
        int baseInfoFaceStatus = 0;
        java.lang.String baseInfoAvatar = null;
        java.lang.String baseInfoBizNo = null;
        double baseInfoTotalBalance = 0;
        java.lang.String stringFormatUtilToTwoBaseInfoBalance = null;
        java.lang.String stringValueOfBaseInfoReleaseNum = null;
        boolean baseInfoFaceStatusInt0 = false;
        boolean baseInfoBizNoIsEmpty = false;
        java.lang.String stringFormatUtilToTwoBaseInfoTotalBalance = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null baseInfo the defaults apply: faceStatus 0 selects the fixed literal
                // and ic_uncheck_circle_24, a null bizNo counts as empty, balances go through
                // toTwo(0), tvPromote shows "0", and user name and avatar are null.
                if (baseInfo != null) {
                    // read baseInfo.balance
                    baseInfoBalance = baseInfo.getBalance();
                    // read baseInfo.releaseNum
                    baseInfoReleaseNum = baseInfo.getReleaseNum();
                    // read baseInfo.userName
                    baseInfoUserName = baseInfo.getUserName();
                    // read baseInfo.faceStatus
                    baseInfoFaceStatus = baseInfo.getFaceStatus();
                    // read baseInfo.avatar
                    baseInfoAvatar = baseInfo.getAvatar();
                    // read baseInfo.bizNo
                    baseInfoBizNo = baseInfo.getBizNo();
                    // read baseInfo.totalBalance
                    baseInfoTotalBalance = baseInfo.getTotalBalance();
                }

                // read StringFormatUtil.toTwo(baseInfo.balance)
                stringFormatUtilToTwoBaseInfoBalance = StringFormatUtil.toTwo(baseInfoBalance);
                // read String.valueOf(baseInfo.releaseNum)
                stringValueOfBaseInfoReleaseNum = java.lang.String.valueOf(baseInfoReleaseNum);
                // read baseInfo.faceStatus == 0
                baseInfoFaceStatusInt0 = baseInfoFaceStatus == 0;
                // read TextUtils.isEmpty(baseInfo.bizNo)
                baseInfoBizNoIsEmpty = TextUtils.isEmpty(baseInfoBizNo);
                // read StringFormatUtil.toTwo(baseInfo.totalBalance)
                stringFormatUtilToTwoBaseInfoTotalBalance = StringFormatUtil.toTwo(baseInfoTotalBalance);
            if((dirtyFlags & 0x6L) != 0) {
                // faceStatus 0 sets 0x10 and 0x100 (fixed literal, ic_uncheck_circle_24); any
                // other value, e.g. 1 or -1, sets 0x8 and 0x80 (entName, icon_checked_blue).
                // Exactly one pair is set, so only one drawable is loaded below.
                if(baseInfoFaceStatusInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // TextUtils.isEmpty is true only for null or "", so a bizNo of spaces still takes
                // the 0x20 branch and is shown after the prefix.
                if(baseInfoBizNoIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        Drawable contextCompatGetDrawableIconCheckedBlue = null;
        Drawable contextCompatGetDrawableIcUncheckCircle24 = null;
        java.lang.String merchantBaseInfoBizNo = null;
        java.lang.String baseInfoEntName = null;
        java.lang.String merchantNameText = null;
        java.lang.String merchantNoText = null;
        Drawable merchantNameDrawable = null;

            if((dirtyFlags & 0x80L) != 0) {
                    // Loaded only on the branch that shows it, using the root view's context.
                    contextCompatGetDrawableIconCheckedBlue = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_checked_blue);
            }
            if((dirtyFlags & 0x100L) != 0) {
                    contextCompatGetDrawableIcUncheckCircle24 = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_uncheck_circle_24);
            }
            // Joined only when bizNo is non-empty; e.g. bizNo "123" gives the prefix literal
            // followed by "123".
            if((dirtyFlags & 0x20L) != 0) {
                // read "商家号："+(baseInfo.bizNo)
                merchantBaseInfoBizNo = ("商家号：") + (baseInfoBizNo);
            }
            // Read only on the faceStatus != 0 branch, with its own null check because this block
            // lies outside the earlier baseInfo != null test.
            if((dirtyFlags & 0x8L) != 0) {
                // read baseInfo.entName
                baseInfoEntName = (baseInfo)== null ? null : baseInfo.getEntName();
            }
            if((dirtyFlags & 0x6L) != 0) {
                    // Each ternary picks the value computed for the branch whose bit was set; the
                    // value on the other side is still null but is never chosen.
                    merchantNameText = baseInfoFaceStatusInt0 ? "未认证，点击认证" : baseInfoEntName;
                    merchantNoText = baseInfoBizNoIsEmpty ? "商家号：未开通" : merchantBaseInfoBizNo;
                    merchantNameDrawable = baseInfoFaceStatusInt0 ? contextCompatGetDrawableIcUncheckCircle24 : contextCompatGetDrawableIconCheckedBlue;

                    // The possibly null avatar string is handed to the app's loadCircleImage
                    // adapter.
                    BindingAdapterKt.loadCircleImage(this.imgLogo, baseInfoAvatar);
                    TextViewBindingAdapter.setText(this.tvAccountBalance, stringFormatUtilToTwoBaseInfoTotalBalance);
                    // The left drawable and the text both follow baseInfoFaceStatusInt0 in the
                    // same pass, so icon and wording change together.
                    TextViewBindingAdapter.setDrawableLeft(this.tvMerchantName, merchantNameDrawable);
                    TextViewBindingAdapter.setText(this.tvMerchantName, merchantNameText);
                    TextViewBindingAdapter.setText(this.tvMerchantNo, merchantNoText);
                    TextViewBindingAdapter.setText(this.tvPromote, stringValueOfBaseInfoReleaseNum);
                    TextViewBindingAdapter.setText(this.tvRemainBalance, stringFormatUtilToTwoBaseInfoBalance);
                    TextViewBindingAdapter.setText(this.tvUserName, baseInfoUserName);
            }
            // Only invalidateAll sets 0x4, so listeners are attached on a full invalidation such
            // as the constructor's, not on each data change.
            if ((dirtyFlags & 0x4L) != 0) {
                this.imgLogo.setOnClickListener(mCallback3);
                this.tvMerchantName.setOnClickListener(mCallback4);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ixvitro.xinyue.present.HomePresenter presenter = mPresenter;
        // baseInfo
        com.ixvitro.xinyue.bean.BaseInfo baseInfo = mBaseInfo;

        // Both sources call toCertification. A null presenter, or no baseInfo loaded yet, makes the
        // click a no-op (toCertification takes a non-null baseInfo).
        switch(sourceId) {
            // Source 1 is mCallback3, attached to imgLogo.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && baseInfo != null) {


                    presenter.toCertification(callbackArg_0, baseInfo);
                }
                break;
            }
            // Source 2 is mCallback4, attached to tvMerchantName; it behaves the same as source 1.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && baseInfo != null) {


                    presenter.toCertification(callbackArg_0, baseInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): baseInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): baseInfo.faceStatus != 0, merchant name is baseInfo.entName
        flag 4 (0x10L): baseInfo.faceStatus == 0, merchant name is "未认证，点击认证"
        flag 5 (0x20L): baseInfo.bizNo not empty, "商家号："+(baseInfo.bizNo)
        flag 6 (0x40L): baseInfo.bizNo empty, "商家号：未开通"
        flag 7 (0x80L): baseInfo.faceStatus != 0, icon_checked_blue
        flag 8 (0x100L): baseInfo.faceStatus == 0, ic_uncheck_circle_24
    flag mapping end*/
}
