/*
 * Holds the views of the task-state layout, a TabLayout, a title TextView and a ViewPager2,
 * together with one bindable status string, and builds itself through static factories. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin asks ViewDataBinding to inflate or wrap the
 * fragment_task_state layout and casts the result to this type. The subclass implements setStatus
 * and decides how the string reaches the views; getStatus only returns the stored field.
 */
package com.ixvitro.weStar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentTaskStateBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Starts as null; getStatus returns it without checks.
     */
    @Bindable
    public java.lang.String mStatus;

    /**
     * Called by the subclass once its views are located. The three view references are final, so
     * they stay fixed for the life of the binding.
     */
    public FragmentTaskStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    public abstract void setStatus(@Nullable java.lang.String Status);
    @Nullable
    public java.lang.String getStatus() {
        return mStatus;
    }
    @NonNull
    public static FragmentTaskStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaskStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentTaskStateBinding)androidx.databinding.ViewDataBinding.<FragmentTaskStateBinding>inflateInternal(inflater, com.ixvitro.weStar.R.layout.fragment_task_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaskStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTaskStateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentTaskStateBinding)androidx.databinding.ViewDataBinding.<FragmentTaskStateBinding>inflateInternal(inflater, com.ixvitro.weStar.R.layout.fragment_task_state, null, false, bindingComponent);
    }
    public static FragmentTaskStateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTaskStateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated; it must be the root of fragment_task_state for
        // the cast to hold.
        return (FragmentTaskStateBinding)bind(bindingComponent, view, com.ixvitro.weStar.R.layout.fragment_task_state);
    }
}
