/*
 * Holds typed references to ten views of one layout and two bindable variables, a
 * PersonalPresenter and a UserInfo. The views are five ImageViews such as imgAvatar and imgWallet,
 * a RecyclerView and four TextViews. A subclass implements setPresenter and setUser, while the
 * static inflate and bind methods create or attach an instance for a single fixed layout id.
 * Callers can reach each view through its final field instead of looking it up by id.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public FragmentMineBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , @NonNull final ImageView imgAvatar
            , @NonNull final ImageView imgHelp
            , @NonNull final ImageView imgQrCode
            , @NonNull final ImageView imgSetTop
            , @NonNull final ImageView imgWallet
            , @NonNull final RecyclerView recyclerView
            , @NonNull final TextView tvGradeName
            , @NonNull final TextView tvId
            , @NonNull final TextView tvPhysical
            , @NonNull final TextView tvUserName
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the ten views arrive already cast and
        // are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgHelp = imgHelp;
        this.imgQrCode = imgQrCode;
        this.imgSetTop = imgSetTop;
        this.imgWallet = imgWallet;
        this.recyclerView = recyclerView;
        this.tvGradeName = tvGradeName;
        this.tvId = tvId;
        this.tvPhysical = tvPhysical;
        this.tvUserName = tvUserName;
    }
    //variables
    public abstract void setPresenter(@Nullable com.ixvitro.weStar.presenter.PersonalPresenter Presenter);
    public abstract void setUser(@Nullable com.ixvitro.weStar.bean.UserInfo User);
    //variables
    @Bindable
    public com.ixvitro.weStar.presenter.PersonalPresenter mPresenter;
    @Bindable
    public com.ixvitro.weStar.bean.UserInfo mUser;
    //getters
    @Nullable
    public com.ixvitro.weStar.bean.UserInfo getUser() {
        // Returns mUser as it stands, so it reads null until something assigns it.
        return mUser;
    }
    @Nullable
    public com.ixvitro.weStar.presenter.PersonalPresenter getPresenter() {
        return mPresenter;
    }
    public final @NonNull ImageView imgAvatar;
    public final @NonNull ImageView imgHelp;
    public final @NonNull ImageView imgQrCode;
    public final @NonNull ImageView imgSetTop;
    public final @NonNull ImageView imgWallet;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull TextView tvGradeName;
    public final @NonNull TextView tvId;
    public final @NonNull TextView tvPhysical;
    public final @NonNull TextView tvUserName;

    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the non-deprecated overloads share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The layout id must be the same in every inflate and bind method; the cast fails if the
        // inflated layout binds to another class.
        return (FragmentMineBinding)inflateInternal(inflater, 2131558682, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentMineBinding)inflateInternal(inflater, 2131558682, null, false, bindingComponent);
    }
    public static FragmentMineBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Attaches to a view that already exists instead of inflating a new one, so the view must
        // come from this same layout.
        return (FragmentMineBinding)bind(bindingComponent, view, 2131558682);
    }
}
