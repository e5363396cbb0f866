/*
 * Binds a withdraw screen layout to eight variables. It turns a selected draw type, two
 * payment-account records, two avatar URLs, a recharge type and a wallet into checked states,
 * labels, backgrounds and images. Each setter stores its value, ORs a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and recomputes
 * only the views whose inputs changed. Within that pass, higher bits record which side of each
 * nested conditional is needed, so a wallet amount is formatted only when it will be displayed.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Wallet;
import com.ixvitro.weStar.parameters.BindPayPost;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentWithDrawBindingImpl extends FragmentWithDrawBinding {

    /**
     * No included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression (slots 12 to 28); mapBindings finds slots 0 to 11 through the layout's
        // binding tags instead, which is why 29 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.sw_menu, 14);
        sViewsWithIds.put(R.id.root_layout, 15);
        sViewsWithIds.put(R.id.shortCutLayout, 16);
        sViewsWithIds.put(R.id.contorlView, 17);
        sViewsWithIds.put(R.id.navView, 18);
        sViewsWithIds.put(R.id.tv_taskTitle, 19);
        sViewsWithIds.put(R.id.tv_callBillTitle, 20);
        sViewsWithIds.put(R.id.edAmount, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.tv_wxTitle, 23);
        sViewsWithIds.put(R.id.tv_salesTitle, 24);
        sViewsWithIds.put(R.id.tv_zfbTitle, 25);
        sViewsWithIds.put(R.id.rbLayout, 26);
        sViewsWithIds.put(R.id.tv_payagain, 27);
        sViewsWithIds.put(R.id.bnYg, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views without an id get no field in the base class, so this class keeps them: slots 10
     * and 7 receive avatar images, 5 the balance text and 8 the account label.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the root view tree once and places each found view in its slot; the
     * private constructor then casts the slots.
     */
    public FragmentWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the base constructor's parameters exactly; a slot
        // that disagrees with sViewsWithIds or the layout tags yields the wrong view or a
        // ClassCastException. A local field count of 0 matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (Button) bindings[28]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[18]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[4]
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[3]
            , (EditText) bindings[21]
            , (HorizontalScrollView) bindings[15]
            , (ImageView) bindings[13]
            , (View) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            );
        // The tags only served to locate these views during mapBindings, so they are reset once
        // the references are held; views found by id had no such tag.
        this.ctvBusiness.setTag(null);
        this.ctvCallBill.setTag(null);
        this.ctvLocalTask.setTag(null);
        this.ctvTask.setTag(null);
        this.llWx.setTag(null);
        this.llZfb.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvZfb.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Requests a full first pass so every view is filled before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of every mask tested in executeBindings, so this one bit forces every
        // branch without setting the per-variable bits.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, the same one each setter passes to
        // notifyPropertyChanged. An id this layout does not declare returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setBalance((java.lang.Double) variable);
        }
        else if (20 == variableId) {
            setDrawType((java.lang.Integer) variable);
        }
        else if (89 == variableId) {
            setZfbAvatar((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setPayInfoWx((BindPayPost) variable);
        }
        else if (52 == variableId) {
            setPayInfoZfb((BindPayPost) variable);
        }
        else if (88 == variableId) {
            setWxAvatar((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setRechargeType((java.lang.Integer) variable);
        }
        else if (87 == variableId) {
            setWallet((Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable java.lang.Double Balance) {
        this.mBalance = Balance;
    }
    @Override
    public void setDrawType(@Nullable java.lang.Integer DrawType) {
        this.mDrawType = DrawType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setZfbAvatar(@Nullable java.lang.String ZfbAvatar) {
        this.mZfbAvatar = ZfbAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setPayInfoWx(@Nullable BindPayPost PayInfoWx) {
        this.mPayInfoWx = PayInfoWx;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPayInfoZfb(@Nullable BindPayPost PayInfoZfb) {
        this.mPayInfoZfb = PayInfoZfb;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setWxAvatar(@Nullable java.lang.String WxAvatar) {
        this.mWxAvatar = WxAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setRechargeType(@Nullable java.lang.Integer RechargeType) {
        this.mRechargeType = RechargeType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setWallet(@Nullable Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    // Dirty bits: 0x2 drawType, 0x4 zfbAvatar, 0x8 payInfoWx, 0x10 payInfoZfb,
    // 0x20 wxAvatar, 0x40 rechargeType, 0x80 wallet, 0x100 everything.
    // Higher bits record which branch of each conditional expression is needed.
    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called while views are being
        // updated therefore marks a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        java.lang.Integer drawType = mDrawType;
        java.lang.String zfbAvatar = mZfbAvatar;
        BindPayPost payInfoWx = mPayInfoWx;
        BindPayPost payInfoZfb = mPayInfoZfb;
        java.lang.String wxAvatar = mWxAvatar;
        java.lang.Integer rechargeType = mRechargeType;
        Wallet wallet = mWallet;
        // drawType == 3, evaluated lazily
        boolean drawTypeEq3Deferred = false;
        boolean drawTypeEq2;
        boolean drawTypeEq3;
        boolean localTaskChecked;
        boolean drawTypeEq4;
        boolean businessChecked;
        boolean taskChecked;
        boolean drawTypeEq1;
        int drawTypeValue;

        // 0x182 covers drawType, wallet and the full bit, because the balance text depends on
        // both. safeUnbox turns a null Integer into 0, which matches none of the values 1 to 4.
        if ((dirtyFlags & 0x182L) != 0) {
            drawTypeValue = safeUnbox(drawType);
            // The checked states and their branch bits are computed only when drawType itself
            // changed or on a full pass. A wallet-only change leaves them false, and their
            // setChecked calls are skipped under the same mask.
            if ((dirtyFlags & 0x102L) != 0) {
                drawTypeEq2 = drawTypeValue == 2;
                drawTypeEq4 = drawTypeValue == 4;
                drawTypeEq3 = drawTypeValue == 3;
                if ((dirtyFlags & 0x102L) != 0) {
                    if (drawTypeEq2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bits 0x2000000 and 0x8000000 are set further down, after drawType == 1 is
                // tested. These checks therefore act only on bits already in the snapshot, and the
                // block after the wallet step repeats them.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (drawTypeEq2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (drawTypeEq4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (drawTypeEq3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (drawTypeEq3) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                localTaskChecked = drawTypeEq2;
                taskChecked = drawTypeEq3;
            }
            else {
                drawTypeEq3 = false;
                taskChecked = false;
                drawTypeEq4 = false;
                drawTypeEq2 = false;
                localTaskChecked = false;
            }
            // drawType == 1 selects the commission balance (bit 0x4000000). Any other value sets
            // 0x2000000, so later steps go on to test for 2 and 3.
            drawTypeEq1 = drawTypeValue == 1;
            if ((dirtyFlags & 0x102L) != 0) {
                if (drawTypeEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (drawTypeEq1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                businessChecked = drawTypeEq1;
            }
            else {
                businessChecked = false;
            }
        }
        else {
            // When neither drawType, wallet nor the full bit changed, none of these values is
            // applied to a view.
            drawTypeEq1 = false;
            businessChecked = false;
            localTaskChecked = false;
            taskChecked = false;
            drawTypeValue = 0;
            drawTypeEq4 = false;
            drawTypeEq2 = false;
            drawTypeEq3 = false;
        }

        java.lang.String payInfoWxName;
        boolean payInfoWxNameEmpty;
        // A null payInfoWx and a null or empty name all count as empty. That selects the fixed
        // fallback label instead of the prefixed name.
        if ((dirtyFlags & 0x108L) != 0) {
            payInfoWxName = (payInfoWx != null) ? (payInfoWx.getName()) : (null);
            payInfoWxNameEmpty = TextUtils.isEmpty(payInfoWxName);
            if ((dirtyFlags & 0x108L) != 0) {
                if (payInfoWxNameEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            payInfoWxName = null;
            payInfoWxNameEmpty = false;
        }

        java.lang.String payInfoZfbName;
        boolean payInfoZfbNameEmpty;
        if ((dirtyFlags & 0x110L) != 0) {
            payInfoZfbName = (payInfoZfb != null) ? (payInfoZfb.getName()) : (null);
            payInfoZfbNameEmpty = TextUtils.isEmpty(payInfoZfbName);
            if ((dirtyFlags & 0x110L) != 0) {
                if (payInfoZfbNameEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            payInfoZfbName = null;
            payInfoZfbNameEmpty = false;
        }

        Drawable zfbBackground;
        Drawable wxBackground;
        // A null rechargeType unboxes to 0 and selects neither row. Value 2 gives llWx the first
        // drawable id and value 1 gives llZfb that same id. One value cannot equal both, so at
        // most one row gets it while the other gets the second id.
        if ((dirtyFlags & 0x140L) != 0) {
            int rechargeTypeValue = safeUnbox(rechargeType);
            boolean rechargeTypeEq2 = rechargeTypeValue == 2;
            boolean rechargeTypeEq1 = rechargeTypeValue == 1;
            if ((dirtyFlags & 0x140L) != 0) {
                if (rechargeTypeEq2) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (rechargeTypeEq1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            wxBackground = AppCompatResources.getDrawable(llWx.getContext(), rechargeTypeEq2 ? 2131232059 : 2131230901);
            zfbBackground = AppCompatResources.getDrawable(llZfb.getContext(), rechargeTypeEq1 ? 2131232059 : 2131230901);
        }
        else {
            wxBackground = null;
            zfbBackground = null;
        }

        // Initialised at declaration because the else branch leaves it unset while commissionText
        // still refers to it.
        double walletCommission = 0.0d;
        java.lang.String taskText;
        java.lang.String callBillText;
        java.lang.String businessText;
        double walletTaskMoney;
        double walletCallFeeRebate;
        java.lang.String localTaskText;
        double walletSpreadMoney;
        if ((dirtyFlags & 0x180L) != 0) {
            // A null wallet yields 0.0 for all four amounts, so each label shows its prefix
            // followed by "0.0". Concatenating a double uses Double.toString, so 10 prints as
            // "10.0" and 12.5 as "12.5".
            if (wallet != null) {
                walletCallFeeRebate = wallet.getCallFeeRebate();
                walletCommission = wallet.getCommission();
                walletSpreadMoney = wallet.getSpreadMoney();
                walletTaskMoney = wallet.getTaskMoney();
            }
            else {
                walletSpreadMoney = 0.0d;
                walletCallFeeRebate = 0.0d;
                walletTaskMoney = 0.0d;
                walletCommission = 0.0d;
            }
            callBillText = ("话费返佣￥") + (walletCallFeeRebate);
            businessText = ("营业厅提现￥") + (walletCommission);
            localTaskText = ("本地任务￥") + (walletSpreadMoney);
            taskText = ("第三方任务￥") + (walletTaskMoney);
        }
        else {
            taskText = null;
            businessText = null;
            callBillText = null;
            localTaskText = null;
            walletSpreadMoney = 0.0d;
            walletCallFeeRebate = 0.0d;
            walletTaskMoney = 0.0d;
        }

        // Repeats the drawType == 2 decision now that 0x2000000 may be set. A value of 2 marks
        // 0x10000000 for spread money; anything else marks 0x8000000 so the drawType == 3 test
        // follows.
        if ((dirtyFlags & 0x2000000L) != 0) {
            drawTypeValue = safeUnbox(drawType);
            drawTypeEq2 = drawTypeValue == 2;
            if ((dirtyFlags & 0x102L) != 0) {
                if (drawTypeEq2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (drawTypeEq2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }

        java.lang.String wxText;
        // Built only for a non-empty name; the empty case is filled in below by overwriting
        // wxText.
        if ((dirtyFlags & 0x20000L) != 0) {
            wxText = ("微信(") + (payInfoWxName) + (")");
        }
        else {
            wxText = null;
        }
        java.lang.String zfbText;
        if ((dirtyFlags & 0x80000L) != 0) {
            zfbText = ("支付宝(") + (payInfoZfbName) + (")");
        }
        else {
            zfbText = null;
        }
        // Formatted only when drawType == 1 chose it. String.valueOf(double) matches the
        // concatenated form, so 12.5 gives "12.5"; with a null wallet it falls back to
        // walletCommission.
        java.lang.String commissionText = ((dirtyFlags & 0x4000000L) != 0)
                ? (java.lang.String.valueOf((wallet != null) ? (wallet.getCommission()) : (walletCommission)))
                : (null);
        // Replaces the text with the fallback label when the name is empty. When the mask is clear
        // the value is null, and setText is skipped under the same mask.
        if ((dirtyFlags & 0x108L) != 0) {
            if (payInfoWxNameEmpty) {
                wxText = "微信账户";
            }
        }
        else {
            wxText = null;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if (payInfoZfbNameEmpty) {
                zfbText = "支付宝账号";
            }
        }
        else {
            zfbText = null;
        }

        // Resolves drawType == 3 only on the path where drawType is neither 1 nor 2. A value of 3
        // marks 0x400 for task money; anything else marks 0x200 for the call-fee rebate. Off that
        // path, the earlier comparison is reused.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (drawTypeValue == 3) {
                drawTypeEq3Deferred = true;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (drawTypeEq3Deferred) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (drawTypeEq3Deferred) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            drawTypeEq3Deferred = drawTypeEq3;
        }

        java.lang.String spreadMoneyText = ((dirtyFlags & 0x10000000L) != 0)
                ? (java.lang.String.valueOf((wallet != null) ? (wallet.getSpreadMoney()) : (walletSpreadMoney)))
                : (null);
        java.lang.String callFeeRebateText;
        java.lang.String taskMoneyText;
        // 0x400 and 0x200 are set only on the drawType-3 path and follow one comparison, so one of
        // the two amounts is formatted.
        if ((dirtyFlags & 0x600L) != 0) {
            callFeeRebateText = ((dirtyFlags & 0x200L) != 0)
                    ? (java.lang.String.valueOf((wallet != null) ? (wallet.getCallFeeRebate()) : (walletCallFeeRebate)))
                    : (null);
            taskMoneyText = ((dirtyFlags & 0x400L) != 0)
                    ? (java.lang.String.valueOf((wallet != null) ? (wallet.getTaskMoney()) : (walletTaskMoney)))
                    : (null);
        }
        else {
            callFeeRebateText = null;
            taskMoneyText = null;
        }
        // Folds the nested choice inside out: for drawType 3 the task amount replaces the rebate
        // text, and for anything but 2 that result replaces the spread text. Example: drawType 3
        // with taskMoney 12.5 sets 0x2000000, 0x8000000 and 0x400, so the balance reads "12.5". A
        // null drawType (0) ends on the rebate amount.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (drawTypeEq3Deferred) {
                callFeeRebateText = taskMoneyText;
            }
        }
        else {
            callFeeRebateText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (!drawTypeEq2) {
                spreadMoneyText = callFeeRebateText;
            }
        }
        else {
            spreadMoneyText = null;
        }
        // balance shown for the selected withdraw type
        java.lang.String balanceText = ((dirtyFlags & 0x182L) != 0)
                ? ((drawTypeEq1) ? (commissionText) : (spreadMoneyText))
                : (null);

        // Values 1 to 4 check business, local task, task and call bill respectively, one at a
        // time. Any other value, including null, unchecks all four.
        if ((dirtyFlags & 0x102L) != 0) {
            this.ctvBusiness.setChecked(businessChecked);
            this.ctvCallBill.setChecked(drawTypeEq4);
            this.ctvLocalTask.setChecked(localTaskChecked);
            this.ctvTask.setChecked(taskChecked);
        }
        // The four tab labels depend only on the wallet, so a drawType change alone leaves their
        // text untouched.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.ctvBusiness, businessText);
            TextViewBindingAdapter.setText(this.ctvCallBill, callBillText);
            TextViewBindingAdapter.setText(this.ctvLocalTask, localTaskText);
            TextViewBindingAdapter.setText(this.ctvTask, taskText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.llWx, wxBackground);
            ViewBindingAdapter.setBackground(this.llZfb, zfbBackground);
        }
        // Each avatar is loaded through loadCircleImage with the same drawable resource passed
        // twice. The zfb URL goes to slot 10 and the wx URL to slot 7, each reloaded only when its
        // own URL or the full bit changed.
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapterKt.loadCircleImage(this.mboundView10, zfbAvatar,
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689654),
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689654));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, balanceText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdapterKt.loadCircleImage(this.mboundView7, wxAvatar,
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689653),
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689653));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, wxText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.tvZfb, zfbText);
        }
    }

    /**
     * No observable field is registered, so changes inside a bound object never trigger a rebind;
     * only the setters do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
