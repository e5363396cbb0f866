/*
 * Holds the views of the fragment_task_star_details layout and the TaskStarDetails bound to them.
 * The constructor keeps each view a subclass passes in as a public final field. Next to
 * FragmentTaskDetailBinding, this class has a tvTaskNotice view and no llNotice row. Every inflate
 * and bind overload resolves through ViewDataBinding with this layout, and the shorter overloads
 * fill in DataBindingUtil's default component. setDetails is abstract, so refreshing the views
 * from the data is the subclass's job.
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
import com.ixvitro.weStar.bean.TaskStarDetails;

public abstract class FragmentTaskStarDetailsBinding extends ViewDataBinding {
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
    public final TextView tvTaskNotice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsedNumber;
    /**
     * getDetails reads this field back. Nothing in this class writes it, so it stays null until it
     * is assigned elsewhere.
     */
    @Bindable
    public TaskStarDetails mDetails;

    public FragmentTaskStarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView btnReceive, ConstraintLayout clBottom, ConstraintLayout clDetails, ImageView imgLogo,
                                             LinearLayout llCommit, RecyclerView recyclerView, TextView tvChange, TextView tvCommit, TextView tvDesc,
                                             TextView tvOverTime, TextView tvPreTime, TextView tvReward, TextView tvTaskName, TextView tvTaskNotice,
                                             TextView tvTitle, TextView tvUsedNumber) {
        // Passes the count of tracked observable fields on to ViewDataBinding along with the
        // component and the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
        this.clBottom = clBottom;
        this.clDetails = clDetails;
        this.imgLogo = imgLogo;
        this.llCommit = llCommit;
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
        this.tvCommit = tvCommit;
        this.tvDesc = tvDesc;
        this.tvOverTime = tvOverTime;
        this.tvPreTime = tvPreTime;
        this.tvReward = tvReward;
        this.tvTaskName = tvTaskName;
        this.tvTaskNotice = tvTaskNotice;
        this.tvTitle = tvTitle;
        this.tvUsedNumber = tvUsedNumber;
    }

    /**
     * Left abstract, so the concrete subclass decides how storing a new value turns into view
     * updates.
     */
    public abstract void setDetails(@Nullable TaskStarDetails Details);

    @Nullable
    public TaskStarDetails getDetails() {
        return mDetails;
    }

    @NonNull
    public static FragmentTaskStarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskStarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot unchanged to inflateInternal, which inflates
        // fragment_task_star_details with them.
        return ViewDataBinding.<FragmentTaskStarDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_star_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskStarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskStarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<FragmentTaskStarDetailsBinding>inflateInternal(inflater, R.layout.fragment_task_star_details, null, false, component);
    }

    public static FragmentTaskStarDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskStarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from fragment_task_star_details, since the result is
        // cast to this binding type.
        return (FragmentTaskStarDetailsBinding) bind(component, view, R.layout.fragment_task_star_details);
    }
}
