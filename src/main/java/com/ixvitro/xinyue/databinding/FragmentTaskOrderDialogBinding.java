/*
 * Declares the views and the order variable shared by the task-order dialog layout, and gives
 * static ways to inflate or bind it. Each path hands the layout resource to ViewDataBinding, which
 * builds the concrete binding that implements setOrder.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.TaskOrder;

/**
 * Base of the fragment_task_order_dialog binding: the unpaid task order and the balance it is paid from.
 */
public abstract class FragmentTaskOrderDialogBinding extends ViewDataBinding {
    /**
     * tvPay and tvTitle are exposed so code outside the binding can reach them; the layout gives
     * them no expression.
     */
    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last order passed to setOrder; getOrder returns it, and it may be null.
     */
    @Bindable
    protected TaskOrder mOrder;

    protected FragmentTaskOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPay, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the order, mark it dirty and request a rebind.
     */
    public abstract void setOrder(@Nullable TaskOrder order);

    @Nullable
    public TaskOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static FragmentTaskOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_task_order_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentTaskOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_task_order_dialog, null, false, component);
    }

    public static FragmentTaskOrderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view comes from
        // fragment_task_order_dialog.
        return (FragmentTaskOrderDialogBinding) bind(component, view, R.layout.fragment_task_order_dialog);
    }
}
