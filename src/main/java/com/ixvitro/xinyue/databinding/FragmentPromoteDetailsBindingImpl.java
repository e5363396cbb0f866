/*
 * Fills a promotion-details screen from one ReportByTask. setReport stores the report and marks it
 * dirty; the library later calls executeBindings, which reads the report's getters, derives
 * display strings (money, counts, day count, pass and fail percentages, a status label) and writes
 * them into the bound views. The long bit mask mDirtyFlags is shared between the setters and
 * executeBindings under a lock. executeBindings ORs extra branch bits into a local copy so each
 * derived value is computed only on the path that needs it. The constructor calls invalidateAll,
 * so the first pass fills every view even before any report is set.
 */
package com.ixvitro.xinyue.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.utils.StringFormatUtil;

public class FragmentPromoteDetailsBindingImpl extends FragmentPromoteDetailsBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 33 of the 34-entry bindings array; slots 0 to 14 hold the root
     * and the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tv21, 16);
        sViewsWithIds.put(R.id.tv22, 17);
        sViewsWithIds.put(R.id.tv23, 18);
        sViewsWithIds.put(R.id.tv24, 19);
        sViewsWithIds.put(R.id.tv25, 20);
        sViewsWithIds.put(R.id.tv31, 21);
        sViewsWithIds.put(R.id.tv32, 22);
        sViewsWithIds.put(R.id.tv33, 23);
        sViewsWithIds.put(R.id.tv34, 24);
        sViewsWithIds.put(R.id.line31, 25);
        sViewsWithIds.put(R.id.tv38, 26);
        sViewsWithIds.put(R.id.tv39, 27);
        sViewsWithIds.put(R.id.tv2, 28);
        sViewsWithIds.put(R.id.tv3, 29);
        sViewsWithIds.put(R.id.llTitle, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.tvPassed, 32);
        sViewsWithIds.put(R.id.btnAgain, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView suffix is that view's slot in the bindings array, e.g. mboundView10 is
     * bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and fills 34 slots, using sViewsWithIds for
     * the id-only views; the private constructor unpacks that array.
     */
    public FragmentPromoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPromoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed over in the order the base constructor declares, with 0 observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the bound views and attaches this binding to the root; invalidateAll
        // then schedules a full first pass.
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv1.setTag(null);
        this.tv35.setTag(null);
        this.tv36.setTag(null);
        this.tv37.setTag(null);
        this.tv40.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and drops any other pending bits; because executeBindings tests the mask 0x3,
     * this bit alone makes every view be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this is already true after construction, since
     * invalidateAll leaves 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.report is accepted; any other id leaves the state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((com.ixvitro.xinyue.bean.ReportByTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.ixvitro.xinyue.bean.ReportByTask Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setReport that
        // arrives during this pass sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mReport once so the whole pass works from one report.
        com.ixvitro.xinyue.bean.ReportByTask report = mReport;
        java.lang.String reportRequireImgs = null;
        java.lang.String reportTextContent = null;
        java.lang.String reportTitle = null;
        java.lang.String reportCreateTime = null;
        int reportTotalTakeNum = 0;
        int reportReleaseDay = 0;
        int reportStatus = 0;
        Drawable logoPlaceholder = null;
        boolean reportStatus0 = false;
        boolean reportReleaseDay0 = false;
        boolean reportTotalTakeNum0 = false;
        java.lang.String releaseNumText = null;
        java.lang.String costMoneyText = null;
        java.lang.String discountPriceText = null;
        java.lang.String taskIdText = null;
        java.lang.String totalTakeNumText = null;

        // Runs when either 0x1 (setReport) or 0x2 (invalidateAll) is set. With a null report,
        // every number stays 0, so the screen shows status "未发布", both percentages "0%", "---天"
        // and task id "0".
        if ((dirtyFlags & 0x3L) != 0) {
                int reportReleaseNum = 0;
                long reportTaskId = 0L;
                double reportCostMoney = 0.0;
                double reportDiscountPrice = 0.0;

                if (report != null) {
                    // read report.requireImgs
                    reportRequireImgs = report.getRequireImgs();
                    // read report.releaseNum
                    reportReleaseNum = report.getReleaseNum();
                    // read report.taskId
                    reportTaskId = report.getTaskId();
                    // read report.costMoney
                    reportCostMoney = report.getCostMoney();
                    // read report.textContent
                    reportTextContent = report.getTextContent();
                    // read report.title
                    reportTitle = report.getTitle();
                    // read report.status
                    reportStatus = report.getStatus();
                    // read report.releaseDay
                    reportReleaseDay = report.getReleaseDay();
                    // read report.discountPrice
                    reportDiscountPrice = report.getDiscountPrice();
                    // read report.totalTakeNum
                    reportTotalTakeNum = report.getTotalTakeNum();
                    // read report.createTime
                    reportCreateTime = report.getCreateTime();
                }

                // read R.mipmap.xinye, used as placeholder and error image of the logo
                logoPlaceholder = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.xinye);
                taskIdText = String.valueOf(reportTaskId);
                // read (report.status) == (0)
                reportStatus0 = reportStatus == 0;
                // read (report.releaseDay) > (0)
                reportReleaseDay0 = reportReleaseDay > 0;
                totalTakeNumText = String.valueOf(reportTotalTakeNum);
                // read (report.totalTakeNum) == (0)
                reportTotalTakeNum0 = reportTotalTakeNum == 0;
        // Records each condition as a pair of branch bits: 0x800/0x400 for status 0 or not,
        // 0x80/0x40 for releaseDay above 0 or not, and 0x8|0x20 versus 0x4|0x10 for totalTakeNum 0
        // or not. Later blocks test these bits, not the booleans.
        if((dirtyFlags & 0x3L) != 0) {
            if(reportStatus0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(reportReleaseDay0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(reportTotalTakeNum0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
                // For example, releaseNum 50 gives "50人"; both money values are prefixed with ￥
                // after StringFormatUtil.toTwo formats them.
                releaseNumText = String.valueOf(reportReleaseNum) + "人";
                costMoneyText = "￥" + StringFormatUtil.toTwo(reportCostMoney);
                discountPriceText = "￥" + StringFormatUtil.toTwo(reportDiscountPrice);
        }
        // Built only when releaseDay is above 0, e.g. 7 gives "7天"; otherwise it stays null here
        // and is replaced further down.
        java.lang.String releaseDayText = ((dirtyFlags & 0x80L) != 0) ? reportReleaseDay + "天" : null;
        java.lang.String passedPercent = null;
        java.lang.String failedPercent = null;
        boolean reportStatus1 = false;
        // 0x414 is 0x400 | 0x10 | 0x4, so this is entered when the status is non-zero or the take
        // count is non-zero.
        if((dirtyFlags & 0x414L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                int reportTotalFailNum = 0;
                if (report != null) {
                    // read report.totalFailNum
                    reportTotalFailNum = report.getTotalFailNum();
                }
                // only reached when report.totalTakeNum is not 0
                if((dirtyFlags & 0x10L) != 0) {
                    // Integer division truncates: with 3 taken and 1 failed, passed is 200/3 =
                    // "66%" and failed is 100/3 = "33%", so the two need not add up to 100.
                    passedPercent = String.valueOf((reportTotalTakeNum - reportTotalFailNum) * 100 / reportTotalTakeNum) + "%";
                }
                if((dirtyFlags & 0x4L) != 0) {
                    failedPercent = String.valueOf(reportTotalFailNum * 100 / reportTotalTakeNum) + "%";
                }
            }
            // The status chain runs only for non-zero status: it tests 1, and a miss sets 0x100,
            // which leads to tests for 2 and then 3.
            if((dirtyFlags & 0x400L) != 0) {

                if (report != null) {
                    // read report.status
                    reportStatus = report.getStatus();
                }

                // read 1 == (report.status)
                reportStatus1 = 1 == (reportStatus);
                if(reportStatus1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Replaces the zero cases: a take count of 0 shows "0%" for both percentages, and a
        // releaseDay of 0 or below (negative too) shows "---天".
        if((dirtyFlags & 0x3L) != 0) {
            if(reportTotalTakeNum0) {
                    failedPercent = "0%";
                    passedPercent = "0%";
            }
            if(!reportReleaseDay0) {
                    releaseDayText = "---天";
            }
        }
        boolean reportStatus2 = false;
        // Reached only when the status is neither 0 nor 1.
        if((dirtyFlags & 0x100L) != 0) {

                if (report != null) {
                    // read report.status
                    reportStatus = report.getStatus();
                }

                // read 2 == (report.status)
                reportStatus2 = 2 == (reportStatus);
            if(reportStatus2) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        java.lang.String setText = null;
        // 0x4000 is set only when the status is not 0, 1 or 2: 3 gives "已结束", and any other value,
        // e.g. 4 or -1, gives "已到期".
        if((dirtyFlags & 0x4000L) != 0) {
            // read 3 == (report.status)
            boolean reportStatus3 = 3 == (reportStatus);
            if(reportStatus3) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            setText = reportStatus3 ? "已结束" : "已到期";
        }
        // Each block resets setText to null when its branch was not taken. For status 1, 0x100 is
        // unset, so setText becomes null and the next block sets "推广中". For status 2, both bits
        // are set, so "受领完" survives.
        if((dirtyFlags & 0x100L) != 0) {
            if(reportStatus2) {
                    setText = "受领完";
            }
        }
        else {
            setText = null;
        }
        if((dirtyFlags & 0x400L) != 0) {
            if(reportStatus1) {
                    setText = "推广中";
            }
        }
        else {
            setText = null;
        }
        java.lang.String statusText = null;
        if((dirtyFlags & 0x3L) != 0) {
            // The result is status 0 → "未发布", 1 → "推广中", 2 → "受领完", 3 → "已结束", and any other value
            // → "已到期".
            statusText = reportStatus0 ? "未发布" : setText;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written in one batch only under 0x3; tv35 and tv40 both show the same
            // take count.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, reportRequireImgs, logoPlaceholder, logoPlaceholder, 5.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, releaseNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reportTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reportCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, discountPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, releaseDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, costMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv35, totalTakeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv36, passedPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv37, failedPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv40, totalTakeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, reportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, taskIdText);
        }
    }
}
