/*
 * Declares the typed view handle for the wallet screen layout. It holds fifteen views in final
 * fields, set once by the constructor, and one nullable wallet variable whose setter a subclass
 * implements. All static inflate and bind helpers use one fixed layout resource. They fall back to
 * the default binding component when none is given.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.Wallet;

public abstract class FragmentMyWalletBinding extends ViewDataBinding {
    /**
     * These fields are final and assigned only in the constructor, so each keeps the same view for
     * the binding's whole life.
     */
    @NonNull
    public final ImageView imgBgTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvLocalTask;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalTurnover;
    @NonNull
    public final TextView tvWithDraw;
    /**
     * The wallet is public for reading, but a direct write skips whatever dirty marking the
     * subclass's setWallet performs.
     */
    @Bindable
    public Wallet mWallet;

    /**
     * Views arrive in the same order as the field declarations and are stored unchanged;
     * _localFieldCount goes to ViewDataBinding.
     */
    public FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBgTop, RecyclerView recyclerView, HorizontalScrollView scrollView,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvCommission,
            TextView tvLocalTask, TextView tvManager, TextView tvMonth, TextView tvTask,
            TextView tvTitle, TextView tvTotalTurnover, TextView tvWithDraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBgTop = imgBgTop;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCommission = tvCommission;
        this.tvLocalTask = tvLocalTask;
        this.tvManager = tvManager;
        this.tvMonth = tvMonth;
        this.tvTask = tvTask;
        this.tvTitle = tvTitle;
        this.tvTotalTurnover = tvTotalTurnover;
        this.tvWithDraw = tvWithDraw;
    }

    /**
     * Abstract, so the subclass decides how a new or null wallet reaches the views.
     */
    public abstract void setWallet(@Nullable Wallet wallet);

    @Nullable
    public Wallet getWallet() {
        return mWallet;
    }

    @NonNull
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout resource as every other helper here. With attachToRoot true, the
        // inflated tree is added to root.
        return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, 2131558697, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so no parent layout params are applied and the caller must attach the
        // returned root view itself.
        return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, 2131558697, null, false, component);
    }

    public static FragmentMyWalletBinding bind(@NonNull View view) {
        // This is the non-deprecated entry point. It supplies the default component before
        // delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this view with the wallet layout
        // resource.
        return (FragmentMyWalletBinding)bind(component, view, 2131558697);
    }
}
