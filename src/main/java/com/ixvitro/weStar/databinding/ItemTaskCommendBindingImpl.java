/*
 * Fills the recommended-task item's views from a TaskRecommend: image, product name, price,
 * submission time limit and remaining quantity. Construction maps the layout into an 8-slot array
 * and hands six views to the base class. It keeps the price TextView privately as mboundView3 and
 * schedules a first full bind. setTask sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under a lock; when bit 0x1 or the invalidate-all bit 0x2 is set,
 * it rebuilds the display strings and writes them to the views.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskCommendBindingImpl extends ItemTaskCommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv1 and tvForward carry no binding expression, so mapBindings places them in slots 6 and
        // 7 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1
        sViewsWithIds.put(2131364481, 6);
        // tvForward
        sViewsWithIds.put(2131364631, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Price view that is bound by an expression but exposed through no public field; only
     * executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 means the task changed and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskCommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskCommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 image, 6 tv1, 4 tv2, 5 tv3, 7 tvForward and 2 tvTitle. Slot 0 (root) and
        // slot 3 (price) stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find expression-bound views; tv1 and tvForward were
        // found by id and keep theirs.
        this.imgLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills all bound views even before any task is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id of "task"
        if (74 == variableId) {
            setTask((com.ixvitro.weStar.bean.TaskRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.ixvitro.weStar.bean.TaskRecommend Task) {
        this.mTask = Task;
        // Uses the same lock as the read-and-clear in executeBindings, so a change made during a
        // bind survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        // The rebind is scheduled rather than run now, so consecutive setter calls are applied in
        // one bind.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so later setTask calls set fresh bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double taskUserPriceToJavaLangStringVar0 = 0;
        java.lang.String taskUserPriceToJavaLangString = null;
        java.lang.String stringValueOfTaskCurTotalNumber = null;
        java.lang.String stringValueOfTaskTaskPreTime = null;
        com.ixvitro.weStar.bean.TaskRecommend task = mTask;
        java.lang.String taskImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg = null;
        int taskCurTotalNumber = 0;
        java.lang.String taskProductName = null;
        java.lang.String taskTaskPreTime = null;
        java.lang.String stringValueOfTaskTaskPreTimeJavaLangObjectNullTaskTaskPreTimeComZzyWeStarBeanTaskRecommendTaskPreTimeStringValueOf = null;

        // Mask 0x3 matches either a new task (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task the strings stay null and the numbers 0, so the price reads
                // "￥0.0" and the quantity reads "剩余数量：0". A curTotalNumber of 3 gives "剩余数量：3".
                if (task != null) {
                    // read task.userPrice
                    taskUserPriceToJavaLangStringVar0 = task.getUserPrice();
                    // read task.curTotalNumber
                    taskCurTotalNumber = task.getCurTotalNumber();
                    // read task.productName
                    taskProductName = task.getProductName();
                    // read task.taskPreTime
                    taskTaskPreTime = task.getTaskPreTime();
                    // read task.taskImg
                    taskImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg = task.getTaskImg();
                }


                // read ("￥" + task.userPrice)
                taskUserPriceToJavaLangString = ("￥"+(taskUserPriceToJavaLangStringVar0));
                // read ("剩余数量：" + task.curTotalNumber)
                stringValueOfTaskCurTotalNumber = "剩余数量：" + java.lang.String.valueOf(taskCurTotalNumber);
                // read String.valueOf(task.taskPreTime)
                stringValueOfTaskTaskPreTime = java.lang.String.valueOf(taskTaskPreTime);
                // read ("提交时限：" + String.valueOf(task.taskPreTime) + "分钟")
                stringValueOfTaskTaskPreTimeJavaLangObjectNullTaskTaskPreTimeComZzyWeStarBeanTaskRecommendTaskPreTimeStringValueOf = ("提交时限："+stringValueOfTaskTaskPreTime+"分钟");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to loadImage together with one drawable resource, fetched
            // twice from the root's context, and 10f.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, taskImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),2131689635), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),2131689635), 10f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskUserPriceToJavaLangString);
            // taskPreTime passes through String.valueOf, so a null value appears as the text
            // "null" inside the label. A value of "30" shows "提交时限：30分钟".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, stringValueOfTaskTaskPreTimeJavaLangObjectNullTaskTaskPreTimeComZzyWeStarBeanTaskRecommendTaskPreTimeStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, stringValueOfTaskCurTotalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskProductName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }
}
