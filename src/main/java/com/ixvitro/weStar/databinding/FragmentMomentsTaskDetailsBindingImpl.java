/*
 * Binds a SpreadRelease task and an image URL string onto a task-details view tree. The
 * constructor maps the inflated views into a 26-slot array and keeps five views that the base type
 * does not expose. It then calls invalidateAll so that the first pass writes every view. setTask
 * and setUrl store their value, set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock, derives texts and visibilities from the task
 * status and strings, and writes only the views whose inputs changed. Bit 0x1 marks the task, 0x2
 * the URL and 0x4 a full refresh.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * mDirtyFlags is read and written only inside synchronized(this), by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
public class FragmentMomentsTaskDetailsBindingImpl extends FragmentMomentsTaskDetailsBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 12 to 25 of the bindings array, and the constructor casts
     * each of those slots to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 12);
        sViewsWithIds.put(2131364481, 13);
        sViewsWithIds.put(2131364485, 14);
        sViewsWithIds.put(2131364491, 15);
        sViewsWithIds.put(2131364205, 16);
        sViewsWithIds.put(2131364501, 17);
        sViewsWithIds.put(2131364129, 18);
        sViewsWithIds.put(2131364592, 19);
        sViewsWithIds.put(2131364775, 20);
        sViewsWithIds.put(2131364791, 21);
        sViewsWithIds.put(2131364505, 22);
        sViewsWithIds.put(2131364508, 23);
        sViewsWithIds.put(2131364703, 24);
        sViewsWithIds.put(2131362604, 25);
    }
    /**
     * The root and four more views are held here rather than passed to the base constructor, and
     * each is written in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView commissionView;
    @NonNull
    private final android.widget.TextView remarkView;
    @NonNull
    private final android.widget.ImageView evidenceImageView;
    @NonNull
    private final android.widget.TextView failTextView;

    public FragmentMomentsTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots: slot 0 is the root, the slots listed in sViewsWithIds are
        // filled from those ids, and the rest come from the layout's other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMomentsTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked. The slot indices must line up with
        // the base constructor's parameter order, or a cast fails or the wrong view lands in a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the bound views once mapping has read them, while the root gets this
        // binding as its tag through setRootTag below.
        this.btnCommit.setTag(null);
        this.etComment.setTag(null);
        this.imageView.setTag(null);
        this.imgFail.setTag(null);
        this.imgUpload.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[1];
        this.commissionView.setTag(null);
        this.remarkView = (android.widget.TextView) bindings[10];
        this.remarkView.setTag(null);
        this.evidenceImageView = (android.widget.ImageView) bindings[6];
        this.evidenceImageView.setTag(null);
        this.failTextView = (android.widget.TextView) bindings[9];
        this.failTextView.setTag(null);
        this.tvCopyWriting.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show default values
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes both the 0x5 and 0x6 checks in
                // executeBindings true, which covers the task views and the URL views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings resets the bits
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong here. A
        // value of the wrong type throws ClassCastException on the cast.
        if (74 == variableId) {
            setTask((com.ixvitro.weStar.bean.SpreadRelease) variable);
        }
        else if (83 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.ixvitro.weStar.bean.SpreadRelease Task) {
        // Only the dirty bit is set under the lock, and executeBindings reads mTask after taking
        // the bits. A null task is accepted and binds the defaults.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Sets bit 0x2, which limits the next pass to imgUpload unless task bits are also set.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then clearing under the lock means a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.SpreadRelease task = mTask;
        java.lang.String url = mUrl;
        java.lang.String commissionText = null;
        java.lang.String copyWritingText = null;
        java.lang.String singleNumText = null;
        java.lang.String commitText = null;
        // These defaults apply when task is null: status 0 counts as not submitted and the task
        // strings stay null.
        int taskStatus = 0;
        java.lang.String taskDissentEvidence = null;
        java.lang.String taskRequireImgs = null;
        java.lang.String taskTextContent2 = null;
        java.lang.String taskRemark = null;
        java.lang.String taskEvidenceImgs = null;
        boolean isTaskFailed = false;
        boolean isTaskNotSubmitted = false;
        boolean isTaskApproved = false;
        boolean isTaskInReview = false;
        boolean showDissentEvidence = false;
        int remarkVisibility = 0;
        int evidenceVisibility = 0;
        int dissentVisibility = 0;
        int uploadVisibility = 0;

        // Runs on a task change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String taskTextContent = null;
                double taskCommission = 0;
                int taskSingleNum = 0;

                // With a null task every value keeps its default. Status 0 then yields the submit
                // label, and the copy-writing text becomes the word null followed by the suffix,
                // since Java string concatenation prints null that way.
                if (task != null) {
                    // read task.status
                    taskStatus = task.getStatus();
                    // read task.dissentEvidence
                    taskDissentEvidence = task.getDissentEvidence();
                    // read task.commission
                    taskCommission = task.getCommission();
                    // read task.requireImgs
                    taskRequireImgs = task.getRequireImgs();
                    // read task.textContent2
                    taskTextContent2 = task.getTextContent2();
                    // read task.textContent
                    taskTextContent = task.getTextContent();
                    // read task.singleNum
                    taskSingleNum = task.getSingleNum();
                    // read task.remark
                    taskRemark = task.getRemark();
                    // read task.evidenceImgs
                    taskEvidenceImgs = task.getEvidenceImgs();
                }


                // read (status) == (3)
                isTaskFailed = ((taskStatus) == (3));
                // read (status) == (0)
                isTaskNotSubmitted = ((taskStatus) == (0));
                // read "赏金：￥" + (task.commission)
                commissionText = "赏金：￥" + (taskCommission);
                // read (task.textContent) + ("（点击复制）")
                copyWritingText = (taskTextContent) + ("（点击复制）");
                // read TextUtils.isEmpty(evidenceImgs)
                boolean isEvidenceEmpty = android.text.TextUtils.isEmpty(taskEvidenceImgs);
            // The commission is a double, so 12.5 prints as 12.5 but 10 prints as 10.0 after the
            // prefix. Of the bits set for a failed task (status 3), only 0x10 is tested later, to
            // decide whether to read the dissent evidence.
            if((dirtyFlags & 0x5L) != 0) {
                if(isTaskFailed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x200 (any status other than 0) gates the approved and in-review checks below.
            if((dirtyFlags & 0x5L) != 0) {
                if(isTaskNotSubmitted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null or empty evidenceImgs hides evidenceImageView with GONE, and any other value
            // shows it.
            if((dirtyFlags & 0x5L) != 0) {
                if(isEvidenceEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((status) == (3)) ? (View.VISIBLE) : (View.GONE)
                remarkVisibility = ((isTaskFailed) ? (View.VISIBLE) : (View.GONE));
                // read (String.valueOf(task.singleNum)) + ("次")
                singleNumText = (java.lang.String.valueOf(taskSingleNum)) + ("次");
                // read TextUtils.isEmpty(evidenceImgs) ? View.GONE : View.VISIBLE
                evidenceVisibility = isEvidenceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Runs on a URL change or a full refresh, and a null or empty URL hides imgUpload.
        if ((dirtyFlags & 0x6L) != 0) {



                // read TextUtils.isEmpty(url)
                boolean isUrlEmpty = android.text.TextUtils.isEmpty(url);
            if((dirtyFlags & 0x6L) != 0) {
                if(isUrlEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE
                uploadVisibility = isUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Dissent evidence is read only for a failed task (status 3).
        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(taskDissentEvidence)
                showDissentEvidence = !android.text.TextUtils.isEmpty(taskDissentEvidence);
        }
        // Re-reads the status from the same task, so it matches the value read in the 0x5 block.
        if ((dirtyFlags & 0x200L) != 0) {
                if(task != null) {
                    // read task.status
                    taskStatus = task.getStatus();
                }


                // read (1) == (status)
                isTaskApproved = (1) == (taskStatus);
            // Bit 0x80 (status neither 0 nor 1) leads to the in-review check.
            if((dirtyFlags & 0x200L) != 0) {
                if(isTaskApproved) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: status 3 with non-empty dissentEvidence shows imgFail and failTextView. Status
        // 3 with empty dissentEvidence, or any other status, hides both.
        if ((dirtyFlags & 0x5L) != 0) {
            // the dissent evidence is only shown for failed tasks
            if(!isTaskFailed) {
                    showDissentEvidence = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showDissentEvidence) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (showDissentEvidence) ? (View.VISIBLE) : (View.GONE)
                dissentVisibility = (showDissentEvidence) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Reached for any status other than 0 and 1. Status 2 gets the in-review label, and 3 or
        // any other value such as 5 gets the failure label.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (2) == (status)
                isTaskInReview = (2) == (taskStatus);
            if((dirtyFlags & 0x80L) != 0) {
                if(isTaskInReview) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (isTaskInReview) ? ("审核中不可提交") : ("任务失败")
                commitText = ((isTaskInReview) ? ("审核中不可提交") : ("任务失败"));
        }
        // Status 1 replaces the text from the step above with the approved label. Status 0 never
        // set 0x200, so it falls into the else branch and gets null here before the submit label
        // below.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (isTaskApproved) ? ("审核通过") : (previous text)
                if(isTaskApproved) {
                        commitText = "审核通过";
                }
        }
        else {
                commitText = null;
        }
        // Status 0 gets the submit label, so the button text runs 0 to submit, 1 to approved, 2 to
        // in review and others to failure. When only the URL changed, commitText ends as null but
        // btnCommit is not written, because the next block needs 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (isTaskNotSubmitted) ? ("提交任务") : (previous text)
                if(isTaskNotSubmitted) {
                        commitText = "提交任务";
                }
        }
        else {
                commitText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every task-driven view is rewritten whenever 0x5 is set, even if only one task field
            // differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, commitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, taskTextContent2);
            // Each image view goes through BindingAdapterKt.loadImage with its URL string, the
            // same drawable resource for both drawable arguments, and the value 10.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imageView, taskRequireImgs, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), 10);
            // imgFail and failTextView share dissentVisibility, so they show and hide together.
            this.imgFail.setVisibility(dissentVisibility);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgFail, taskDissentEvidence, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, commissionText);
            // The remark is visible only for status 3, but its text is still set for every status.
            this.remarkView.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, taskRemark);
            this.evidenceImageView.setVisibility(evidenceVisibility);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.evidenceImageView, taskEvidenceImgs, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), 10);
            this.failTextView.setVisibility(dissentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyWriting, copyWritingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, singleNumText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the visibility and the image load depend only on the URL, not on the task.
            this.imgUpload.setVisibility(uploadVisibility);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgUpload, url, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232157), 10);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
