/*
 * Declares the typed view holder for a member-shop sort layout. The constructor stores three views
 * as final public fields: a camera ImageView and two RecyclerViews. The static inflate and bind
 * methods create or attach an instance for one fixed layout id. A subclass supplies setPresenter,
 * which fills the bindable mPresenter that getPresenter returns.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMemberShopSortBinding extends ViewDataBinding {

    public FragmentMemberShopSortBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , @NonNull final ImageView imgCamera
            , @NonNull final RecyclerView rvSortLeft
            , @NonNull final RecyclerView rvSortRight
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentMemberShopSortBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCamera = imgCamera;
        this.rvSortLeft = rvSortLeft;
        this.rvSortRight = rvSortRight;
    }
    //variables
    public abstract void setPresenter(@Nullable com.ixvitro.weStar.presenter.MemberShopPresenter Presenter);
    //variables
    @Bindable
    public com.ixvitro.weStar.presenter.MemberShopPresenter mPresenter;
    //getters
    @Nullable
    public com.ixvitro.weStar.presenter.MemberShopPresenter getPresenter() {
        // Returns whatever setPresenter last stored, and null before any presenter is set.
        return mPresenter;
    }
    public final @NonNull ImageView imgCamera;
    public final @NonNull RecyclerView rvSortLeft;
    public final @NonNull RecyclerView rvSortRight;

    @NonNull
    public static FragmentMemberShopSortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberShopSortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast depends on this layout id binding to this class. The same id appears in every
        // inflate and bind method, and all of them must stay in step.
        return (FragmentMemberShopSortBinding)inflateInternal(inflater, 2131558679, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMemberShopSortBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberShopSortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return (FragmentMemberShopSortBinding)inflateInternal(inflater, 2131558679, null, false, bindingComponent);
    }
    public static FragmentMemberShopSortBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberShopSortBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // bind wraps a view that has already been inflated instead of creating one, so the view
        // must come from this same layout.
        return (FragmentMemberShopSortBinding)bind(bindingComponent, view, 2131558679);
    }
}
