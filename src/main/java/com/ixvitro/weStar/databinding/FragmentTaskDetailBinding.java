/*
 * Holds the views of the fragment_task_detail layout and the TaskDetails bound to them. A concrete
 * subclass hands every view to the constructor, which keeps each one in a public final field. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this
 * layout, and the shorter overloads supply DataBindingUtil's default component. Pushing data into
 * the views is left to setDetails in the subclass, which must also set mDetails for getDetails to
 * return it.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.TaskDetails;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReceive;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clDetails;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llCommit;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvOverTime;
    @NonNull
    public final TextView tvPreTime;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsedNumber;
    @Bindable
    public TaskDetails mDetails;

    public FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReceive,
                                        ConstraintLayout clBottom, ConstraintLayout clDetails, ImageView imgLogo,
                                        LinearLayout llCommit, LinearLayout llNotice, RecyclerView recyclerView,
                                        TextView tvChange, TextView tvCommit, TextView tvDesc, TextView tvOverTime, TextView tvPreTime,
                                        TextView tvReward, TextView tvTaskName, TextView tvTitle, TextView tvUsedNumber) {
        // _localFieldCount is the number of observable fields the base class tracks;
        // FragmentTaskDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
        this.clBottom = clBottom;
        this.clDetails = clDetails;
        this.imgLogo = imgLogo;
        this.llCommit = llCommit;
        this.llNotice = llNotice;
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
        this.tvCommit = tvCommit;
        this.tvDesc = tvDesc;
        this.tvOverTime = tvOverTime;
        this.tvPreTime = tvPreTime;
        this.tvReward = tvReward;
        this.tvTaskName = tvTaskName;
        this.tvTitle = tvTitle;
        this.tvUsedNumber = tvUsedNumber;
    }

    /**
     * FragmentTaskDetailBindingImpl stores the value, marks the binding dirty and schedules a
     * rebind rather than updating the views at once.
     */
    public abstract void setDetails(@Nullable TaskDetails Details);

    @Nullable
    public TaskDetails getDetails() {
        return mDetails;
    }

    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Supplies whatever component was registered with DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the new tree to root. With false, root only
        // supplies the layout params.
        return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
    }

    public static FragmentTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated. The cast assumes the view came from
        // fragment_task_detail.
        return (FragmentTaskDetailBinding) bind(component, view, R.layout.fragment_task_detail);
    }
}
