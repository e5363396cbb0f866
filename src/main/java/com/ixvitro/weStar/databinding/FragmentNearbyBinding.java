/*
 * Abstract binding for a layout that holds one RecyclerView, which it exposes as a field. Its
 * static inflate and bind helpers all reach ViewDataBinding with layout id 2131558700. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take a
 * component explicitly.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNearbyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The superclass records the component, the root and the observed-field count before the view
     * is stored.
     */
    public FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to a FragmentNearbyBinding.
        return (FragmentNearbyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558700, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNearbyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558700, null, false, bindingComponent);
    }
    public static FragmentNearbyBinding bind(@NonNull View view) {
        // Creates a binding for a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNearbyBinding)bind(bindingComponent, view, 2131558700);
    }
}
