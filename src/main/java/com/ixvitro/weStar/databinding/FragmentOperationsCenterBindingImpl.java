/*
 * Binds fragment_operations_center. tvName gets the grade's name, and four texts take the
 * package's title, description, voice minutes and extra data. tvComboPrice gets the fee as
 * formatted by coinUtil. The views in slots 7 and 8 call the presenter when clicked. Each setter
 * owns one dirty bit, and executeBindings refreshes only the blocks whose masks meet the current
 * bits. Clicks arrive through OnClickListener instances carrying source id 1 or 2 and are
 * dispatched in _internalCallbackOnClick.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

/**
 * Binding for fragment_operations_center, in the binding compiler's form: the grade card shows the
 * grade's name, the package card the selected package (title, monthly fee, data, voice, extra data),
 * and the two bottom entries open the WeChat mini programs through the presenter.
 */
public class FragmentOperationsCenterBindingImpl extends FragmentOperationsCenterBinding
        implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found only by id, in slots 9 to 18. Slot 0 is the root and slots 1 to 8
        // are the bound views, 19 slots in all.
        sViewsWithIds.put(R.id.bgComboType, 9);
        sViewsWithIds.put(R.id.btnActivation, 10);
        sViewsWithIds.put(R.id.imgClose, 11);
        sViewsWithIds.put(R.id.imgComboLogo, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.llComboDetail, 15);
        sViewsWithIds.put(R.id.rvCombo, 16);
        sViewsWithIds.put(R.id.tvCompany, 17);
        sViewsWithIds.put(R.id.tvPromote, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOperationsCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOperationsCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 become imgComboText, tvComboPrice and tvName in the base class. The
        // remaining arguments are the id-only views in slot order, and the 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view was found by, once it has been located.
        this.imgComboText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvComboPrice.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it lies in every mask in executeBindings (0x11, 0x1a,
                // 0x12 and 0x10). A full invalidate therefore still refreshes every view and
                // reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Each recognised variable id goes to its setter; any other id leaves variableSet false,
        // and a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setGrade((com.ixvitro.weStar.bean.UnicomGrade) variable);
        }
        else if (12 == variableId) {
            setCombo((com.ixvitro.weStar.bean.Combo5g) variable);
        }
        else if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.OperationCenterPresenter) variable);
        }
        else if (11 == variableId) {
            setCoinUtil((com.ixvitro.weStar.utils.CoinUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrade(@Nullable com.ixvitro.weStar.bean.UnicomGrade Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x11, so a new grade refreshes just tvName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCombo(@Nullable com.ixvitro.weStar.bean.Combo5g Combo) {
        this.mCombo = Combo;
        synchronized(this) {
            // Bit 0x2 is in masks 0x1a and 0x12, so a new package refreshes the four package texts
            // and the price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.OperationCenterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask. The presenter is read only when a click happens, so setting
            // it repaints nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setCoinUtil(@Nullable com.ixvitro.weStar.utils.CoinUtils CoinUtil) {
        this.mCoinUtil = CoinUtil;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1a, so a new coinUtil recomputes just the price.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A setter running during this pass
            // then sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.UnicomGrade grade = mGrade;
        com.ixvitro.weStar.bean.Combo5g combo = mCombo;
        com.ixvitro.weStar.utils.CoinUtils coinUtil = mCoinUtil;
        java.lang.String gradeName = null;
        java.lang.String comboTitle = null;
        java.lang.String comboMonthlyFee = null;
        java.lang.String comboDescribe = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;
        java.lang.String tvComboPriceText = null;

        // Example: after only setGrade, dirtyFlags is 0x1. Since 0x1 & 0x11 is non-zero, tvName
        // updates. Since 0x1 & 0x1a and 0x1 & 0x12 are zero, the package views keep their text.
        if ((dirtyFlags & 0x11L) != 0) {
                if (grade != null) {
                    // read grade.name
                    gradeName = grade.getName();
                }
        }
        // The fee is read when the package, coinUtil or invalidate bit is set, because the price
        // depends on both the package and coinUtil.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (combo != null) {
                    // read combo.monthlyFee
                    comboMonthlyFee = combo.getMonthlyFee();
                }
                // read coinUtil.subZeroAndDot(combo.monthlyFee) + "元/月"
                if (coinUtil != null && comboMonthlyFee != null) {
                    // With no coinUtil or no fee, the price stays null and tvComboPrice is then
                    // set to null.
                    tvComboPriceText = (coinUtil.subZeroAndDot(comboMonthlyFee)) + ("元/月");
                }
            // This block sits inside the 0x1a block, which contains every bit of 0x12, so it runs
            // exactly when 0x12 is dirty.
            if ((dirtyFlags & 0x12L) != 0) {
                    // With a null combo all four texts stay null and are cleared. Example:
                    // giveVoice 100 and giveFlow 20 read 语音 100分钟 and 赠送流量 20G.
                    if (combo != null) {
                        // read combo.title
                        comboTitle = combo.getTitle();
                        // read combo.describe
                        comboDescribe = combo.getDescribe();
                        // read ("语音 " + combo.giveVoice) + "分钟"
                        mboundView5Text = (("语音 ") + (combo.getGiveVoice())) + ("分钟");
                        // read ("赠送流量 " + combo.giveFlow) + "G"
                        mboundView6Text = (("赠送流量 ") + (combo.getGiveFlow())) + ("G");
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgComboText, comboTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comboDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        // The listeners are attached only on a pass that carries bit 0x10, which invalidateAll
        // sets, and they stay attached until the next such pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComboPrice, tvComboPriceText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null grade leaves gradeName null, so tvName is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, gradeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mboundView7 and source 2 from mboundView8.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.OperationCenterPresenter presenter = mPresenter;
                // The presenter is read once into a local, so a setPresenter on another thread
                // cannot clear it between the null check and the call. A null presenter makes the
                // click do nothing.
                if ((presenter) != (null)) {
                    presenter.toUnicomBusinessHall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.OperationCenterPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.toBroadband();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: grade
        0x2L: combo
        0x4L: presenter
        0x8L: coinUtil
        0x10L: invalidateAll (listeners)
    flag mapping end*/
}
