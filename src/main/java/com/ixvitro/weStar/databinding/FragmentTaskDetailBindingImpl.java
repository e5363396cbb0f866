/*
 * Fills the task detail screen from a TaskDetails: task image, product and task names,
 * description, notice, counts, reward, submit time limit, the commit label and whether the commit
 * row shows. setDetails and setVariable store the object, raise dirty bit 0x1 and request a
 * rebind. invalidateAll, which the constructor calls last, sets 0x2. executeBindings takes and
 * clears the bits under the lock and reads every field when either bit is set. It then resolves
 * the commit label through a chain of status tests, where local bits record which comparison still
 * has to be made.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Places the views that have ids but no binding expressions into slots 12 to 19 of the
        // bindings array. The id values serve only as lookup keys.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364828, 12);
        sViewsWithIds.put(2131362247, 13);
        sViewsWithIds.put(2131363862, 14);
        sViewsWithIds.put(2131364101, 15);
        sViewsWithIds.put(2131362244, 16);
        sViewsWithIds.put(2131364559, 17);
        sViewsWithIds.put(2131362149, 18);
        sViewsWithIds.put(2131364718, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor exactly. For example, btnReceive
        // comes from slot 18 and tvTitle from slot 12; swapping two arguments would hand over the
        // wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find each view that carries a binding
        // expression.
        this.imgLogo.setTag(null);
        this.llCommit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCommit.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPreTime.setTag(null);
        this.tvReward.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvUsedNumber.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, even while mDetails is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not or-ed: 0x2 on its own triggers the full pass through the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id accepted, the same id that setDetails passes to
        // notifyPropertyChanged.
        if (19 == variableId) {
            setDetails((com.ixvitro.weStar.bean.TaskDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.ixvitro.weStar.bean.TaskDetails Details) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mDetails = Details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy, then clear, so that a setDetails arriving during this pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.TaskDetails details = mDetails;
        int detailsTaskPreTime = 0;
        java.lang.String detailsTaskName = null;
        java.lang.String detailsTaskDesc = null;
        java.lang.String detailsTaskNotice = null;
        int detailsCurTotalNumber = 0;
        double detailsUserPrice = 0;
        java.lang.String detailsProductName = null;
        java.lang.String detailsTaskImg = null;
        int detailsUsedNumber = 0;
        int detailsStatus = 0;
        boolean detailsStatusInt1 = false;
        boolean detailsStatusInt0 = false;
        boolean detailsStatusInt2 = false;
        boolean detailsStatusInt3 = false;
        boolean detailsStatusInt4 = false;
        boolean detailsStatusInt20 = false;
        int llCommitVisibility = 0;
        java.lang.String preTimeText = null;
        java.lang.String totalNumberText = null;
        java.lang.String rewardText = null;
        java.lang.String usedNumberText = null;
        java.lang.String commitTextStatus20 = null;
        java.lang.String commitTextStatus4 = null;
        java.lang.String commitTextStatus3 = null;
        java.lang.String commitTextStatus2 = null;
        java.lang.String commitText = null;

        // Both a new details object (0x1) and a full invalidation (0x2) rebuild every text. The
        // reward is a concatenated double, so a userPrice of 10 reads "赏金：￥10.0".
        if ((dirtyFlags & 0x3L) != 0) {


            // With null details every value keeps its default. Status 0 hides the commit row, the
            // label falls through to the final fallback, and the counts read 0 and the reward 0.0.
            if (details != null) {
                // read details.taskPreTime
                detailsTaskPreTime = details.getTaskPreTime();
                // read details.taskName
                detailsTaskName = details.getTaskName();
                // read details.taskDesc
                detailsTaskDesc = details.getTaskDesc();
                // read details.taskNotice
                detailsTaskNotice = details.getTaskNotice();
                // read details.curTotalNumber
                detailsCurTotalNumber = details.getCurTotalNumber();
                // read details.userPrice
                detailsUserPrice = details.getUserPrice();
                // read details.productName
                detailsProductName = details.getProductName();
                // read details.taskImg
                detailsTaskImg = details.getTaskImg();
                // read details.usedNumber
                detailsUsedNumber = details.getUsedNumber();
                // read details.status
                detailsStatus = details.getStatus();
            }


            // read "总数量："+(details.curTotalNumber)
            totalNumberText = ("总数量：" + detailsCurTotalNumber);
            // read "赏金：￥"+(details.userPrice)
            rewardText = ("赏金：￥" + detailsUserPrice);
            // read "已使用："+(details.usedNumber)
            usedNumberText = ("已使用：" + detailsUsedNumber);
            // read details.status == 1
            detailsStatusInt1 = (detailsStatus) == (1);
            // read details.status == 0
            detailsStatusInt0 = (detailsStatus) == (0);
            // Bit 0x2000 marks status 1. Bit 0x1000 means status 2 still has to be tested.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsStatusInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsStatusInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read "提交时限："+(details.taskPreTime)+"分钟"
            preTimeText = (("提交时限：" + detailsTaskPreTime) + "分钟");
            // read details.status == 0 ? View.GONE : View.VISIBLE
            llCommitVisibility = ((detailsStatusInt0) ? (8) : (0));
        }
        // 0x1000 is set above only when status is not 1. Status is read from details again at this
        // step.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (details != null) {
                // read details.status
                detailsStatus = details.getStatus();
            }


            // read details.status == 2
            detailsStatusInt2 = (detailsStatus) == (2);
            // 0x8 means status 2 matched; 0x4 sends evaluation on to the status 3 test.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (detailsStatusInt2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            if (details != null) {
                // read details.status
                detailsStatus = details.getStatus();
            }


            // read details.status == 3
            detailsStatusInt3 = (detailsStatus) == (3);
            // 0x80 means status 3 matched; 0x40 continues to the status 4 test.
            if ((dirtyFlags & 0x4L) != 0) {
                if (detailsStatusInt3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            if (details != null) {
                // read details.status
                detailsStatus = details.getStatus();
            }


            // read details.status == 4
            detailsStatusInt4 = (detailsStatus) == (4);
            // 0x800 means status 4 matched; 0x400 continues to the status 20 test.
            if ((dirtyFlags & 0x40L) != 0) {
                if (detailsStatusInt4) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // No fresh read here: 0x400 can only be set inside the 0x40 step, so detailsStatus already
        // holds the value read there.
        if ((dirtyFlags & 0x400L) != 0) {

            // read details.status == 20
            detailsStatusInt20 = (detailsStatus) == (20);
            if ((dirtyFlags & 0x400L) != 0) {
                if (detailsStatusInt20) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read details.status == 20 ? "补交任务" : "提交"
            commitTextStatus20 = ((detailsStatusInt20) ? ("补交任务") : ("提交"));
        }
        // Labels are assembled innermost first: the status 20 fallback feeds the status 4 choice,
        // which feeds status 3, then 2, then 1. A variable from a skipped step stays null but is
        // never picked, because an earlier test already chose its own constant.
        if ((dirtyFlags & 0x40L) != 0) {

            // read details.status == 4 ? "已审核 任务失败" : ...
            commitTextStatus4 = ((detailsStatusInt4) ? ("已审核 任务失败") : (commitTextStatus20));
        }
        // For status 3, 0x1000 and 0x4 are set, and the status 3 test sets 0x80 instead of 0x40.
        // This line therefore picks "审核通过", and the status 4 and status 20 steps never run.
        if ((dirtyFlags & 0x4L) != 0) {

            // read details.status == 3 ? "审核通过" : ...
            commitTextStatus3 = ((detailsStatusInt3) ? ("审核通过") : (commitTextStatus4));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // read details.status == 2 ? "审核中" : ...
            commitTextStatus2 = ((detailsStatusInt2) ? ("审核中") : (commitTextStatus3));
        }
        // Status 1 and any status other than 2, 3, 4 or 20, including 0, end with the same "提交"
        // label.
        if ((dirtyFlags & 0x3L) != 0) {

            // read details.status == 1 ? "提交" : ...
            commitText = ((detailsStatusInt1) ? ("提交") : (commitTextStatus2));

            // The same drawable resource is fetched twice and passed in both drawable positions,
            // with 10.0f as the last argument.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, detailsTaskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689634), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689634), 10.0f);
            // 8 and 0 are View.GONE and View.VISIBLE: status 0 removes the commit row from the
            // layout, and any other status shows it.
            this.llCommit.setVisibility(llCommitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailsTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailsTaskNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, commitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, detailsTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreTime, preTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, rewardText);
            // tvTaskName shows productName, while the taskName value goes to mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, detailsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsedNumber, usedNumberText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
