/*
 * Declares the binding for R.layout.fragment_home: public final references to its views, two
 * @Bindable variables (a BaseInfo and a HomePresenter), and static factories that inflate or bind
 * that layout. Each factory delegates to ViewDataBinding, which builds the concrete subclass for
 * the layout. The setters are abstract so that subclass can mark what changed and schedule a
 * rebind, while the getters return the last stored reference.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.BaseInfo;
import com.ixvitro.xinyue.present.HomePresenter;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ImageView imgAdvertise;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgData;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantNo;

    @NonNull
    public final TextView tvPromote;

    @NonNull
    public final TextView tvRemainBalance;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by the subclass setter and read by its executeBindings and click handler; a direct
     * read returns the last assignment whether or not it has been bound yet.
     */
    @Bindable
    public BaseInfo mBaseInfo;

    @Bindable
    public HomePresenter mPresenter;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCenter, ImageView imgAdvertise, ImageView imgBack, ImageView imgData,
        ImageView imgLogo, ImageView imgTop, TabLayout tabLayout, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7,
        TextView tvAccountBalance, TextView tvMerchantName, TextView tvMerchantNo,
        TextView tvPromote, TextView tvRemainBalance, TextView tvUserName, ViewPager2 viewPager) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in the order received, so callers must pass them in parameter order;
        // many arguments share the TextView type, and a mismatch would compile and bind the wrong
        // view.
        this.clCenter = clCenter;
        this.imgAdvertise = imgAdvertise;
        this.imgBack = imgBack;
        this.imgData = imgData;
        this.imgLogo = imgLogo;
        this.imgTop = imgTop;
        this.tabLayout = tabLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvAccountBalance = tvAccountBalance;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantNo = tvMerchantNo;
        this.tvPromote = tvPromote;
        this.tvRemainBalance = tvRemainBalance;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the value and request a rebind; assigning mBaseInfo directly skips the
     * dirty bit, so the views stay unchanged until another rebind.
     */
    public abstract void setBaseInfo(@Nullable BaseInfo baseInfo);

    @Nullable
    public BaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    /**
     * Same contract as setBaseInfo, for the presenter that the click handlers call into.
     */
    public abstract void setPresenter(@Nullable HomePresenter presenter);

    @Nullable
    public HomePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home with root as parent, attaching the result only
        // when attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root element's layout params from the XML are not applied and the
        // returned view is unattached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_home hierarchy; the cast narrows the result of the
        // generic bind.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
