/*
 * Fills the task-details screen from one TaskStarDetails object. setDetails or invalidateAll
 * records a dirty bit and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * reads each getter of the details once, and writes texts, visibilities and an image onto the
 * views. The views are found once in the constructor by mapBindings, which fills a 19-slot array
 * from layout tags and from the id table below; each slot is then handed to the base class or kept
 * here. The commit text comes from a chain of status checks, and each stage runs only when the
 * stage before it did not match.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit 0x1 of mDirtyFlags means the details object changed, and bit 0x2 means everything must be
 * redrawn. executeBindings tests them together through the mask 0x3, so either bit redraws every
 * bound view.
 */
public class FragmentTaskStarDetailsBindingImpl extends FragmentTaskStarDetailsBinding {

    /**
     * Null because the layout binds no included layouts, so mapBindings has none to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 12 to 18 of the bindings array, so mapBindings can place
     * views it finds by id alongside the tagged ones in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 12);
        sViewsWithIds.put(2131362247, 13);
        sViewsWithIds.put(2131364820, 14);
        sViewsWithIds.put(2131364101, 15);
        sViewsWithIds.put(2131362244, 16);
        sViewsWithIds.put(2131364559, 17);
        sViewsWithIds.put(2131364718, 18);
    }
    /**
     * Slots 7, 8 and 0 are kept in these private fields rather than passed to the base class; all
     * three are assigned in the private constructor.
     */
    @NonNull
    private final android.widget.TextView tvTotalCount;
    @NonNull
    private final android.widget.TextView tvDemand;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and returns an array of 19 slots, which the private
     * constructor then distributes; root must be the root of the inflated layout for the casts
     * there to hold.
     */
    public FragmentTaskStarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the local field count tells the base class there are no observable fields to
     * watch, which matches onFieldChange returning false.
     */
    private FragmentTaskStarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view, so the view
        // no longer carries it once binding begins.
        this.btnReceive.setTag(null);
        this.imgLogo.setTag(null);
        this.llCommit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalCount = (android.widget.TextView) bindings[7];
        this.tvTotalCount.setTag(null);
        this.tvDemand = (android.widget.TextView) bindings[8];
        this.tvDemand.setTag(null);
        this.tvCommit.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPreTime.setTag(null);
        this.tvReward.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvUsedNumber.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // full bind, so the views are filled even if setDetails is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, leaving only bit 0x2. This also replaces the
     * all-ones starting value during construction. Because executeBindings treats 0x1 and 0x2
     * alike through the 0x3 mask, this still redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which clears the flags.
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
     * Only variable id 19, the same id that setDetails announces through notifyPropertyChanged, is
     * accepted. The value must be a TaskStarDetails or null, or the cast throws
     * ClassCastException. Any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDetails((com.ixvitro.weStar.bean.TaskStarDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and bit 0x1 is set under the lock. Listeners
     * of id 19 are told, then requestRebind schedules executeBindings rather than binding at once.
     */
    @Override
    public void setDetails(@Nullable com.ixvitro.weStar.bean.TaskStarDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and clears them under the lock, so a setDetails arriving during this pass
     * sets a fresh bit for the next pass instead of being lost. mDetails is read once into a
     * local, so every view comes from the same object.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.TaskStarDetails details = mDetails;
        java.lang.String detailsTaskPreTimeAndl = null;
        int detailsTaskPreTime = 0;
        int viewVISIBLEViewGONE = 0;
        java.lang.String usedNumberValueJavaLangStringDetailsPorderAndl = null;
        java.lang.String detailsTaskName = null;
        java.lang.String totalCountValueJavaLangStringDetailsTaskTotalCount = null;
        int detailsTaskTotalCount = 0;
        int detailsPorder = 0;
        int stateIntZero = 0;
        java.lang.String commitValueReTijiao = null;
        java.lang.String commitValueTiJiao = null;
        java.lang.String commitValueShenHeZhong = null;
        java.lang.String detailsDemand = null;
        double detailsUserPrice = 0;
        boolean stateInt2 = false;
        java.lang.String rewardValueJavaLangDoubleDetailsUserPrice = null;
        java.lang.String detailsTaskImg = null;
        boolean stateInt3 = false;
        java.lang.String detailsDetails = null;
        boolean stateInt1 = false;
        java.lang.String commitValueShenHeShiBai = null;
        java.lang.String commitValueShenHeTongGuo = null;
        boolean stateInt4 = false;
        boolean stateInt5 = false;
        boolean stateInt = false;
        int detailsStatus = 0;

        // Either dirty bit runs this block. With details null, the defaults stand: the counts show
        // 0 and the reward shows 0.0. Status 0 hides llCommit and shows btnReceive, and name,
        // demand and description are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters run only for a non-null details, but the label strings below are still
                // built, from the zero defaults when it is null.
                if (details != null) {
                    // read Details.TaskPreTime
                    detailsTaskPreTime = details.getTaskPreTime();
                    // read Details.TaskName
                    detailsTaskName = details.getTaskName();
                    // read Details.TaskTotalCount
                    detailsTaskTotalCount = details.getTaskTotalCount();
                    // read Details.Porder
                    detailsPorder = details.getPorder();
                    // read Details.Demand
                    detailsDemand = details.getDemand();
                    // read Details.UserPrice
                    detailsUserPrice = details.getUserPrice();
                    // read Details.TaskImg
                    detailsTaskImg = details.getTaskImg();
                    // read Details.Status
                    detailsStatus = details.getStatus();
                    // read Details.Details
                    detailsDetails = details.getDetails();
                }


                // read ("提交时限：") + (Details.TaskPreTime)
                detailsTaskPreTimeAndl = ("提交时限：") + (detailsTaskPreTime);
                // read ("总数量：") + (Details.TaskTotalCount)
                totalCountValueJavaLangStringDetailsTaskTotalCount = ("总数量：") + (detailsTaskTotalCount);
                // read ("已使用：") + (Details.Porder)
                usedNumberValueJavaLangStringDetailsPorderAndl = ("已使用：") + (detailsPorder);
                // read ("赏金：￥") + (Details.UserPrice)
                rewardValueJavaLangDoubleDetailsUserPrice = ("赏金：￥") + (detailsUserPrice);
            // read Details.Status == 1
            stateInt2 = (detailsStatus) == (1);
            // read Details.Status == 0
            stateInt1 = (detailsStatus) == (0);
        // Status 1 ends the commit-text chain at once. Any other status sets bit 0x4000, which
        // opens the status-2 test.
        if((dirtyFlags & 0x3L) != 0) {
            if(stateInt2) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(stateInt1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
                // read (("提交时限：") + (Details.TaskPreTime)) + ("分钟")
                detailsTaskPreTimeAndl = detailsTaskPreTimeAndl + ("分钟");
        // llCommit is hidden while the task is in status 0
        if((dirtyFlags & 0x3L) != 0) {
            // 8 and 0 are View.GONE and View.VISIBLE. btnReceive below takes the opposite pair, so
            // exactly one of llCommit and btnReceive is shown.
            if(stateInt1) {
                viewVISIBLEViewGONE = 8;
            }
            else {
                viewVISIBLEViewGONE = 0;
            }
        }
        // btnReceive is only shown while the task is in status 0
        if((dirtyFlags & 0x3L) != 0) {
            if(stateInt1) {
                stateIntZero = 0;
            }
            else {
                stateIntZero = 8;
            }
        }
        }
        // Stage 2 is entered only when the status is not 1. Status 2 stops the chain here;
        // otherwise bit 0x4 opens the status-3 test.
        if((dirtyFlags & 0x4000L) != 0) {
            if (details != null) {
                // read Details.Status
                detailsStatus = details.getStatus();
            }
            // read Details.Status == 2
            stateInt3 = (detailsStatus) == (2);
            if(stateInt3) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Stage 3 tests status 3; a miss sets bit 0x40 for the status-4 test.
        if((dirtyFlags & 0x4L) != 0) {
            if (details != null) {
                // read Details.Status
                detailsStatus = details.getStatus();
            }
            // read Details.Status == 3
            stateInt4 = (detailsStatus) == (3);
            if(stateInt4) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Stage 4 tests status 4; a miss sets bit 0x1000 for the last test, status 20.
        if((dirtyFlags & 0x40L) != 0) {
            if (details != null) {
                // read Details.Status
                detailsStatus = details.getStatus();
            }
            // read Details.Status == 4
            stateInt5 = (detailsStatus) == (4);
            if(stateInt5) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Status 20 gets its own text. Every other unmatched status, including 0 and negative
        // values, falls back to the same text that status 1 gets.
        if((dirtyFlags & 0x1000L) != 0) {
            // read Details.Status == 20
            stateInt = (detailsStatus) == (20);
            if(stateInt) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(stateInt) {
                commitValueReTijiao = ("补交任务");
            }
            else {
                commitValueReTijiao = ("提交");
            }
        }
        // From here the texts fold back up the chain: each stage takes its own string when its
        // test matched, else the string chosen by the stage after it. For status 3, bits 0x4000
        // and 0x4 are set but 0x40 is not. Stage 3 yields its own string, stage 2 passes it on,
        // and it becomes the commit text.
        if((dirtyFlags & 0x40L) != 0) {
            if(stateInt5) {
                commitValueShenHeShiBai = ("已审核 任务失败");
            }
            else {
                commitValueShenHeShiBai = commitValueReTijiao;
            }
        }
        if((dirtyFlags & 0x4L) != 0) {
            if(stateInt4) {
                commitValueShenHeTongGuo = ("审核通过");
            }
            else {
                commitValueShenHeTongGuo = commitValueShenHeShiBai;
            }
        }
        if((dirtyFlags & 0x4000L) != 0) {
            if(stateInt3) {
                commitValueShenHeZhong = ("审核中");
            }
            else {
                commitValueShenHeZhong = commitValueShenHeTongGuo;
            }
        }
        // Only this stage writes the value the view receives. For status 1 it is the fixed text,
        // and the later stages never ran.
        commitValueTiJiao = null;
        if((dirtyFlags & 0x3L) != 0) {
            if(stateInt2) {
                    commitValueTiJiao = ("提交");
            }
            else {
                    commitValueTiJiao = commitValueShenHeZhong;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when a bit in 0x3 was set. The higher chain bits never cause
            // a write on their own; they only steer which commit text was picked.
            this.btnReceive.setVisibility(stateIntZero);
            // The same drawable resource is passed for both drawable arguments. TaskImg is handed
            // to loadImage as is, including null when details is null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, detailsTaskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689634), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689634), 10.0F);
            this.llCommit.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, totalCountValueJavaLangStringDetailsTaskTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDemand, detailsDemand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, commitValueTiJiao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, detailsDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreTime, detailsTaskPreTimeAndl);
            // The reward uses Java's double-to-string conversion after the prefix, so a UserPrice
            // of 5 shows as 5.0 and 12.5 as 12.5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, rewardValueJavaLangDoubleDetailsUserPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, detailsTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedNumber, usedNumberValueJavaLangStringDetailsPorderAndl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
