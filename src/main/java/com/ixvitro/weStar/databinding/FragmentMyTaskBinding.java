/*
 * Declares the typed view handle for the task screen layout. It holds one final field per view,
 * each assigned once through the constructor, plus four nullable variables: presenter, task info,
 * user and grade. Getters return the stored field directly. Each setter is abstract, so a subclass
 * can record the value, flag it dirty and rebind. Static inflate and bind methods all pass through
 * ViewDataBinding helpers with one fixed layout resource. They use the default binding component
 * unless a deprecated overload is given one.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.bean.TaskInfo;
import com.ixvitro.weStar.bean.UnicomGrade;
import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.weStar.presenter.TaskPresenter;

public abstract class FragmentMyTaskBinding extends ViewDataBinding {
    /**
     * These fields are final and set only in the constructor, so they keep pointing at the same
     * views for the binding's whole life.
     */
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView imgAlarm;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgTopBg;
    @NonNull
    public final RelativeLayout rlComplete;
    @NonNull
    public final RelativeLayout rlEstimateIncome;
    @NonNull
    public final RelativeLayout rlOnTask;
    @NonNull
    public final RelativeLayout rlPendingReview;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final TextView tvCompleteCheck;
    @NonNull
    public final TextView tvCompleteNum;
    @NonNull
    public final TextView tvEstimateIncome;
    @NonNull
    public final TextView tvIncomeRecharge;
    @NonNull
    public final TextView tvOnTaskCheck;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReviewCheck;
    @NonNull
    public final TextView tvReviewNum;
    @NonNull
    public final TextView tvTaskNum;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * These variables are public, but a direct write skips the dirty-flag handling a subclass puts
     * in the matching setter, so no rebind follows from it.
     */
    @Bindable
    public TaskPresenter mPresenter;
    @Bindable
    public TaskInfo mTaskInfo;
    @Bindable
    public UserInfo mUser;
    @Bindable
    public UnicomGrade mGrade;

    /**
     * View arguments arrive in the same order as the field declarations and are stored unchanged.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches.
     */
    public FragmentMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, ImageView imgAlarm, ImageView imgAvatar, ImageView imgTopBg,
            RelativeLayout rlComplete, RelativeLayout rlEstimateIncome,
            RelativeLayout rlOnTask, RelativeLayout rlPendingReview, RecyclerView rvType,
            TextView tvCompleteCheck, TextView tvCompleteNum, TextView tvEstimateIncome,
            TextView tvIncomeRecharge, TextView tvOnTaskCheck, TextView tvPhone,
            TextView tvReviewCheck, TextView tvReviewNum, TextView tvTaskNum, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.imgAlarm = imgAlarm;
        this.imgAvatar = imgAvatar;
        this.imgTopBg = imgTopBg;
        this.rlComplete = rlComplete;
        this.rlEstimateIncome = rlEstimateIncome;
        this.rlOnTask = rlOnTask;
        this.rlPendingReview = rlPendingReview;
        this.rvType = rvType;
        this.tvCompleteCheck = tvCompleteCheck;
        this.tvCompleteNum = tvCompleteNum;
        this.tvEstimateIncome = tvEstimateIncome;
        this.tvIncomeRecharge = tvIncomeRecharge;
        this.tvOnTaskCheck = tvOnTaskCheck;
        this.tvPhone = tvPhone;
        this.tvReviewCheck = tvReviewCheck;
        this.tvReviewNum = tvReviewNum;
        this.tvTaskNum = tvTaskNum;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can store the value and request a rebind; the getter below only
     * reads the field.
     */
    public abstract void setPresenter(@Nullable TaskPresenter presenter);

    @Nullable
    public TaskPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setTaskInfo(@Nullable TaskInfo taskInfo);

    @Nullable
    public TaskInfo getTaskInfo() {
        return mTaskInfo;
    }

    public abstract void setUser(@Nullable UserInfo user);

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    public abstract void setGrade(@Nullable UnicomGrade grade);

    @Nullable
    public UnicomGrade getGrade() {
        return mGrade;
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer is the layout resource that every inflate and bind path in this class
        // shares. With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, 2131558696, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so LayoutInflater applies no parent layout params and
        // the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, 2131558696, null, false, component);
    }

    public static FragmentMyTaskBinding bind(@NonNull View view) {
        // This is the non-deprecated entry point. It supplies the default component before
        // delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this view with the same layout resource
        // that inflate uses.
        return (FragmentMyTaskBinding)bind(component, view, 2131558696);
    }
}
