/*
 * Binds one ReportByUser object to eight TextViews, showing counts, cost amounts and whole-number
 * conversion percentages, each in a total and a non-total form. setData stores the object and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings later
 * takes and clears the bits under the object lock, reads every getter once, and writes all eight
 * texts whenever either bit was set. Higher bits such as 0x20 or 0x80 are set only on the local
 * copy inside executeBindings, where they choose which derived values to compute. No observable
 * fields are tracked, so edits made inside the same ReportByUser show only after setData or
 * invalidateAll.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

public class FragmentDataBindingImpl extends FragmentDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 9 to 20 of the bindings array for views that are only
        // referenced; slots 0 to 8 are filled by mapBindings from the binding tags on views that
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tvTradeOrders, 12);
        sViewsWithIds.put(R.id.tvTradePersons, 13);
        sViewsWithIds.put(R.id.llYesterday1, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four text views are not passed to the superclass, so only executeBindings in this
     * class writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 20, the highest being viewPager's 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order, since each cast
        // picks a slot; swapping two TextView slots would still compile and bind the wrong view.
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags that mapBindings used marks those views as processed;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConsume.setTag(null);
        this.tvConversionRates.setTag(null);
        this.tvExposure.setTag(null);
        this.tvMediaNum.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; without it the views keep their layout text until setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: replaces every pending bit with the single bit 0x2, which
                // executeBindings treats like a data change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested and executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is handled; any other id changes nothing and returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.ixvitro.xinyue.bean.ReportByUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ixvitro.xinyue.bean.ReportByUser Data) {
        // The reference is stored before bit 0x1 is marked, so the pass this call triggers reads
        // the new object; null is accepted and binds zero values.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bit from an earlier call that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setData racing with this pass sets its bit on
            // the cleared field and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.xinyue.bean.ReportByUser data = mData;
        int dataTransformNum = 0;
        int dataTotalTakeNum = 0;
        double dataTotalCostMoney = 0;
        int dataTakeNum = 0;
        int dataTotalTransformNum = 0;
        double dataCostMoney = 0;
        boolean dataTotalTakeNumGreaterThan0 = false;
        boolean dataTakeNumGreaterThan0 = false;
        boolean dataTransformNumGreaterThan0 = false;
        boolean dataTotalTransformNumGreaterThan0 = false;
        boolean totalRateAvailable = false;
        boolean rateAvailable = false;
        java.lang.String stringFormatUtilToIntegerDataTransformNum = null;
        java.lang.String stringFormatUtilToIntegerDataTotalTakeNum = null;
        java.lang.String stringFormatUtilToIntegerDataTakeNum = null;
        java.lang.String stringFormatUtilToIntegerDataTotalTransformNum = null;
        java.lang.String totalCostMoneyText = null;
        java.lang.String costMoneyText = null;
        java.lang.String totalConversionRate = null;
        java.lang.String conversionRate = null;
        java.lang.String totalConversionRateText = null;
        java.lang.String conversionRateText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every count and amount stays at its zero default, so the views
                // show the formatted zeros and both rates show "0".
                if (data != null) {
                    // read data.transformNum
                    dataTransformNum = data.getTransformNum();
                    // read data.totalTakeNum
                    dataTotalTakeNum = data.getTotalTakeNum();
                    // read data.totalCostMoney
                    dataTotalCostMoney = data.getTotalCostMoney();
                    // read data.takeNum
                    dataTakeNum = data.getTakeNum();
                    // read data.totalTransformNum
                    dataTotalTransformNum = data.getTotalTransformNum();
                    // read data.costMoney
                    dataCostMoney = data.getCostMoney();
                }

                // read StringFormatUtil.toInteger(data.transformNum)
                stringFormatUtilToIntegerDataTransformNum = com.ixvitro.xinyue.utils.StringFormatUtil.toInteger(dataTransformNum);
                // read data.totalTakeNum > 0
                dataTotalTakeNumGreaterThan0 = dataTotalTakeNum > 0;
                // read StringFormatUtil.toInteger(data.totalTakeNum)
                stringFormatUtilToIntegerDataTotalTakeNum = com.ixvitro.xinyue.utils.StringFormatUtil.toInteger(dataTotalTakeNum);
                // read StringFormatUtil.toTwo(data.totalCostMoney)
                java.lang.String stringFormatUtilToTwoDataTotalCostMoney = com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(dataTotalCostMoney);
                // read StringFormatUtil.toInteger(data.takeNum)
                stringFormatUtilToIntegerDataTakeNum = com.ixvitro.xinyue.utils.StringFormatUtil.toInteger(dataTakeNum);
                // read data.takeNum > 0
                dataTakeNumGreaterThan0 = dataTakeNum > 0;
                // read StringFormatUtil.toInteger(data.totalTransformNum)
                stringFormatUtilToIntegerDataTotalTransformNum = com.ixvitro.xinyue.utils.StringFormatUtil.toInteger(dataTotalTransformNum);
                // read StringFormatUtil.toTwo(data.costMoney)
                java.lang.String stringFormatUtilToTwoDataCostMoney = com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(dataCostMoney);
            if((dirtyFlags & 0x3L) != 0) {
                // Records in local bits whether totalTakeNum is positive; bit 0x20 gates the
                // totalTransformNum test further down.
                if(dataTotalTakeNumGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Same for takeNum: bit 0x200 gates the transformNum test further down.
                if(dataTakeNumGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read "￥"+(StringFormatUtil.toTwo(data.totalCostMoney))
                totalCostMoneyText = ("\uffe5") + (stringFormatUtilToTwoDataTotalCostMoney);
                // read "￥"+(StringFormatUtil.toTwo(data.costMoney))
                costMoneyText = ("\uffe5") + (stringFormatUtilToTwoDataCostMoney);
        }
        // Evaluated only when takeNum > 0; otherwise the flag stays false and rateAvailable takes
        // its false branch without reading it.
        if ((dirtyFlags & 0x200L) != 0) {
                // read data.transformNum > 0
                dataTransformNumGreaterThan0 = dataTransformNum > 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.totalTransformNum > 0
                dataTotalTransformNumGreaterThan0 = dataTotalTransformNum > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a rate is only computed when both of its counts are positive
                totalRateAvailable = dataTotalTakeNumGreaterThan0 ? dataTotalTransformNumGreaterThan0 : false;
                // Example: takeNum 8 with transformNum 3 gives true; takeNum 0 gives false
                // whatever transformNum is.
                rateAvailable = dataTakeNumGreaterThan0 ? dataTransformNumGreaterThan0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set only when totalTakeNum > 0 and 0x80 only when takeNum > 0, so the
                // integer divisions they enable below never run with a zero divisor.
                if(totalRateAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rateAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Integer arithmetic truncates: totalTransformNum 3 over totalTakeNum 8 gives 300 / 8 =
        // 37, shown as "37%"; 8 over 8 gives "100%".
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.totalTransformNum * 100 / data.totalTakeNum + "%"
                totalConversionRate = java.lang.String.valueOf(dataTotalTransformNum * 100 / dataTotalTakeNum) + "%";
        }
        // Same rule for the non-total figures: transformNum 1 over takeNum 3 gives 100 / 3 = 33,
        // shown as "33%".
        if ((dirtyFlags & 0x80L) != 0) {
                // read data.transformNum * 100 / data.takeNum + "%"
                conversionRate = java.lang.String.valueOf(dataTransformNum * 100 / dataTakeNum) + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When a rate is unavailable the view shows a bare "0" with no percent sign; the
                // other side of each ternary is then still null but is not chosen.
                conversionRateText = rateAvailable ? conversionRate : "0";
                totalConversionRateText = totalRateAvailable ? totalConversionRate : "0";

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, costMoneyText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatUtilToIntegerDataTransformNum);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, conversionRateText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatUtilToIntegerDataTakeNum);
                    // The tv* fields come from the superclass and show the total figures, while
                    // the mboundView fields above show the non-total ones.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsume, totalCostMoneyText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversionRates, totalConversionRateText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExposure, stringFormatUtilToIntegerDataTotalTransformNum);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaNum, stringFormatUtilToIntegerDataTotalTakeNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): total conversion rate not available
        flag 3 (0x8L): total conversion rate available
        flag 4 (0x10L): data.totalTakeNum <= 0
        flag 5 (0x20L): data.totalTakeNum > 0
        flag 6 (0x40L): conversion rate not available
        flag 7 (0x80L): conversion rate available
        flag 8 (0x100L): data.takeNum <= 0
        flag 9 (0x200L): data.takeNum > 0
    flag mapping end*/
}
