/*
 * Fills the task screen from four variables and routes four click targets to a presenter. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings later
 * swaps the dirty word for zero under the lock. It then builds text from task info, user and
 * grade, and writes only the views whose mask overlaps the bits that were set. The bit set by
 * invalidateAll is part of every mask, so a full invalidation refreshes every view and attaches
 * the listeners. Clicks return through _internalCallbackOnClick, which switches on the listener's
 * source id and reads the presenter only at that moment.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentMyTaskBindingImpl extends FragmentMyTaskBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 20 come from this table. Slots 0 to 12 are found without it, and they are
        // exactly the views whose tags the constructor clears.
        sViewsWithIds.put(2131362389, 13);
        sViewsWithIds.put(2131362607, 14);
        sViewsWithIds.put(2131364147, 15);
        sViewsWithIds.put(2131364150, 16);
        sViewsWithIds.put(2131364130, 17);
        sViewsWithIds.put(2131364134, 18);
        sViewsWithIds.put(2131364210, 19);
        sViewsWithIds.put(2131365000, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @Nullable
    private final android.view.View.OnClickListener mWalletClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUnCommitClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTaskStateTwoClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTaskStateOneClickListener;

    public FragmentMyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order. For example, imgTopBg
        // is slot 1 but the fourth argument, and tvPhone is slot 3 but the fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Tags are cleared for slots 0 to 12 only, and only after the superclass has stored these
        // views in its fields.
        this.imgAvatar.setTag(null);
        this.imgTopBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.tvCompleteCheck.setTag(null);
        this.tvCompleteNum.setTag(null);
        this.tvEstimateIncome.setTag(null);
        this.tvIncomeRecharge.setTag(null);
        this.tvOnTaskCheck.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReviewCheck.setTag(null);
        this.tvReviewNum.setTag(null);
        this.tvTaskNum.setTag(null);
        setRootTag(root);
        // listeners
        mWalletClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 4);
        mUnCommitClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        mTaskStateTwoClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        mTaskStateOneClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // binds all views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the other bits, but 0x10 alone already triggers every block,
                // so no view update is lost.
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
        // These ids match those each setter passes to notifyPropertyChanged: 55 presenter, 75 task
        // info, 84 user, 28 grade. An unknown id returns false and touches nothing. A value of the
        // wrong type for a known id fails the cast.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.TaskPresenter) variable);
        }
        else if (75 == variableId) {
            setTaskInfo((com.ixvitro.weStar.bean.TaskInfo) variable);
        }
        else if (84 == variableId) {
            setUser((com.ixvitro.weStar.bean.UserInfo) variable);
        }
        else if (28 == variableId) {
            setGrade((com.ixvitro.weStar.bean.UnicomGrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.TaskPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask, so a presenter change alone rebinds no view; clicks read
            // mPresenter when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTaskInfo(@Nullable com.ixvitro.weStar.bean.TaskInfo TaskInfo) {
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            // Bit 0x2 triggers the two 0x12 blocks, which read task info and set the four count
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 triggers the two 0x14 blocks, which set the avatar image and the phone text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setGrade(@Nullable com.ixvitro.weStar.bean.UnicomGrade Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            // Bit 0x8 triggers the two 0x18 blocks, which set the top background image and the
            // grade name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen together under the lock. A setter racing this pass
            // therefore sets its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every block in this pass uses the same objects even if a
        // setter replaces a field meanwhile.
        com.ixvitro.weStar.bean.TaskInfo taskInfo = mTaskInfo;
        com.ixvitro.weStar.bean.UserInfo user = mUser;
        com.ixvitro.weStar.bean.UnicomGrade grade = mGrade;
        java.lang.String tvCompleteNumAndroidStringTaskInfoGetCompleted = null;
        java.lang.String tvReviewNumAndroidStringTaskInfoGetUnderReview = null;
        int taskInfoGetUnsuccessful = 0;
        java.lang.String tvEstimateIncomeAndroidStringTaskInfoGetEarningsToday = null;
        java.lang.String tvTaskNumAndroidStringTaskInfoGetUnsuccessfulTaskInfoGetPendingSubmit = null;
        float taskInfoGetEarningsToday = 0.0f;
        java.lang.String userAvatar = null;
        java.lang.String gradeBgImg = null;
        java.lang.String gradeName = null;
        int taskInfoGetUnsuccessfulTaskInfoGetPendingSubmit = 0;
        int userPhoneUnboxed = 0;
        int taskInfoGetPendingSubmit = 0;
        java.lang.Integer userPhone = null;
        int taskInfoGetUnderReview = 0;

        // The task count is unsuccessful plus pendingSubmit, so 2 and 3 show "5". Earnings go
        // through String.valueOf(float), so 12.5 shows "12.5" and 10 shows "10.0". With taskInfo
        // null, the defaults give "0.0" earnings and "0" for the review and task counts.
        if ((dirtyFlags & 0x12L) != 0) {

                if (taskInfo != null) {
                    // read taskInfo.completed
                    tvCompleteNumAndroidStringTaskInfoGetCompleted = taskInfo.getCompleted();
                    // read taskInfo.unsuccessful
                    taskInfoGetUnsuccessful = taskInfo.getUnsuccessful();
                    // read taskInfo.pendingSubmit
                    taskInfoGetPendingSubmit = taskInfo.getPendingSubmit();
                    // read taskInfo.earningsToday
                    taskInfoGetEarningsToday = taskInfo.getEarningsToday();
                    // read taskInfo.underReview
                    taskInfoGetUnderReview = taskInfo.getUnderReview();
                }


                // read String.valueOf(taskInfo.completed)
                tvCompleteNumAndroidStringTaskInfoGetCompleted = java.lang.String.valueOf(tvCompleteNumAndroidStringTaskInfoGetCompleted);
                // read String.valueOf(taskInfo.earningsToday)
                tvEstimateIncomeAndroidStringTaskInfoGetEarningsToday = java.lang.String.valueOf(taskInfoGetEarningsToday);
                // read String.valueOf(taskInfo.underReview)
                tvReviewNumAndroidStringTaskInfoGetUnderReview = java.lang.String.valueOf(taskInfoGetUnderReview);


                // read (taskInfo.unsuccessful) + (taskInfo.pendingSubmit)
                taskInfoGetUnsuccessfulTaskInfoGetPendingSubmit = (taskInfoGetUnsuccessful) + (taskInfoGetPendingSubmit);


                // read String.valueOf((taskInfo.unsuccessful) + (taskInfo.pendingSubmit))
                tvTaskNumAndroidStringTaskInfoGetUnsuccessfulTaskInfoGetPendingSubmit = java.lang.String.valueOf(taskInfoGetUnsuccessfulTaskInfoGetPendingSubmit);
        }
        // Example: after only setUser, dirtyFlags is 0x4. Masking with 0x14 gives nonzero, while
        // 0x12 and 0x18 give zero, so only the avatar and phone are touched.
        if ((dirtyFlags & 0x14L) != 0) {

                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
            // safeUnbox turns a null phone, including the case with no user, into 0, so tvPhone
            // then shows "0".
            userPhoneUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(userPhone);
        }
        // Without a grade, both the background image and the name stay null and are still passed
        // to the views below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (grade != null) {
                    // read grade.bgImg
                    gradeBgImg = grade.getBgImg();
                    // read grade.name
                    gradeName = grade.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs under the same condition as the read block above, so userAvatar is current
            // here; a null avatar is passed on unchanged.
            BindingAdapterKt.loadCircleImage(this.imgAvatar, userAvatar);
            // the phone number is shown as text, not looked up as a resource id
            this.tvPhone.setText(java.lang.String.valueOf(userPhoneUnboxed));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // On each grade change, one drawable resource is fetched twice from the root's context
            // and passed as two separate arguments.
            BindingAdapterKt.loadImage(this.imgTopBg, gradeBgImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689846), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689846), 5.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gradeName);
        }
        // Listeners are attached only on full invalidation, because they are final and depend on
        // no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            // tvCompleteCheck gets source id 3, which calls toTaskStateFragment with 1 and "3".
            // tvReviewCheck gets id 2, which calls it with 2 and "2".
            this.tvCompleteCheck.setOnClickListener(mTaskStateOneClickListener);
            this.tvIncomeRecharge.setOnClickListener(mWalletClickListener);
            this.tvOnTaskCheck.setOnClickListener(mUnCommitClickListener);
            this.tvReviewCheck.setOnClickListener(mTaskStateTwoClickListener);
        }
        // These writes use the strings built in the first 0x12 block, which ran under the same
        // condition earlier in this pass.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteNum, tvCompleteNumAndroidStringTaskInfoGetCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimateIncome, tvEstimateIncomeAndroidStringTaskInfoGetEarningsToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewNum, tvReviewNumAndroidStringTaskInfoGetUnderReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNum, tvTaskNumAndroidStringTaskInfoGetUnsuccessfulTaskInfoGetPendingSubmit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mPresenter at click time, so a click before setPresenter, or after it
        // is set to null, is ignored. An id without a case does nothing.
        switch(sourceId) {
            case 4: {
                // Presenter
                com.ixvitro.weStar.presenter.TaskPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    // Source id 4 is the listener on tvIncomeRecharge.
                    Presenter.toWalletFragment(callbackArg_0);
                }
                break;
            }
            case 1: {
                // Presenter
                com.ixvitro.weStar.presenter.TaskPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    // Source id 1 is the listener on tvOnTaskCheck.
                    Presenter.toUnCommitTaskFragment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Presenter
                com.ixvitro.weStar.presenter.TaskPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter != null
                boolean PresenterJavaLangObjectNull1 = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterJavaLangObjectNull1 = (Presenter) != (null);
                    if (PresenterJavaLangObjectNull1) {

                        // Source id 2 is the listener on tvReviewCheck.
                        Presenter.toTaskStateFragment(callbackArg_0, 2, "2");
                    }
                }
                break;
            }
            case 3: {
                // Presenter
                com.ixvitro.weStar.presenter.TaskPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter != null
                boolean PresenterJavaLangObjectNull1 = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    PresenterJavaLangObjectNull1 = (Presenter) != (null);
                    if (PresenterJavaLangObjectNull1) {

                        // Source id 3 is the listener on tvCompleteCheck; only the integer and
                        // string values differ from case 2.
                        Presenter.toTaskStateFragment(callbackArg_0, 1, "3");
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): taskInfo
        flag 2 (0x4L): user
        flag 3 (0x8L): grade
        flag 4 (0x10L): null
    flag mapping end*/
}
