/*
 * Exposes the views of the withdraw layout as final fields: buttons, checkable options, an amount
 * field, payment rows and balance labels. It also holds eight bindable values: two BindPayPost
 * objects, a Wallet, two avatar strings, two Integer types and a Double balance. Each getter only
 * returns its field, and each setter is abstract, so how a value is stored and which views react
 * is left to the subclass. Static inflate and bind overloads without a component argument forward
 * to deprecated twins using DataBindingUtil's default component. Those twins ask ViewDataBinding
 * to inflate or wrap fragment_with_draw and cast the result to this type.
 */
package com.ixvitro.weStar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentWithDrawBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnWithDraw;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayStyle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.CheckedTextView ctvBusiness;
    @NonNull
    public final android.widget.CheckedTextView ctvCallBill;
    @NonNull
    public final android.widget.CheckedTextView ctvLocalTask;
    @NonNull
    public final android.widget.CheckedTextView ctvTask;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.HorizontalScrollView hsvDrawType;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llBalance;
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    public final android.widget.LinearLayout llWx;
    @NonNull
    public final android.widget.LinearLayout llZfb;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvWithDrawAll;
    @NonNull
    public final android.widget.TextView tvZfb;
    /**
     * The bindable fields are public and not final; they start as null, and the getters below
     * return them without copying or checks.
     */
    @Bindable
    public com.ixvitro.weStar.parameters.BindPayPost mPayInfoWx;
    @Bindable
    public com.ixvitro.weStar.parameters.BindPayPost mPayInfoZfb;
    @Bindable
    public com.ixvitro.weStar.bean.Wallet mWallet;
    @Bindable
    public java.lang.String mWxAvatar;
    @Bindable
    public java.lang.String mZfbAvatar;
    /**
     * Boxed Integer and Double can hold null where a primitive could not. A caller unboxing
     * getDrawType, getRechargeType or getBalance must check for null first, or unboxing throws
     * NullPointerException.
     */
    @Bindable
    public java.lang.Integer mDrawType;
    @Bindable
    public java.lang.Integer mRechargeType;
    @Bindable
    public java.lang.Double mBalance;

    /**
     * Receives 24 views and stores each in its final field; _localFieldCount goes to the base
     * class unchanged. Arguments are matched by position, not by id, and many share a type, so a
     * swapped pair would still compile and silently bind the wrong view.
     */
    public FragmentWithDrawBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnWithDraw
        , androidx.constraintlayout.widget.ConstraintLayout clPayStyle
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.CheckedTextView ctvBusiness
        , android.widget.CheckedTextView ctvCallBill
        , android.widget.CheckedTextView ctvLocalTask
        , android.widget.CheckedTextView ctvTask
        , android.widget.EditText etMoney
        , android.widget.HorizontalScrollView hsvDrawType
        , android.widget.ImageView imgBack
        , android.view.View line
        , android.widget.LinearLayout llBalance
        , android.widget.LinearLayout llType
        , android.widget.LinearLayout llWx
        , android.widget.LinearLayout llZfb
        , android.widget.RelativeLayout rlTitle
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tvBalance
        , android.widget.TextView tvRecord
        , android.widget.TextView tvWithDrawAll
        , android.widget.TextView tvZfb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithDraw = btnWithDraw;
        this.clPayStyle = clPayStyle;
        this.clTop = clTop;
        this.ctvBusiness = ctvBusiness;
        this.ctvCallBill = ctvCallBill;
        this.ctvLocalTask = ctvLocalTask;
        this.ctvTask = ctvTask;
        this.etMoney = etMoney;
        this.hsvDrawType = hsvDrawType;
        this.imgBack = imgBack;
        this.line = line;
        this.llBalance = llBalance;
        this.llType = llType;
        this.llWx = llWx;
        this.llZfb = llZfb;
        this.rlTitle = rlTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvBalance = tvBalance;
        this.tvRecord = tvRecord;
        this.tvWithDrawAll = tvWithDrawAll;
        this.tvZfb = tvZfb;
    }
    /**
     * Abstract, so the subclass decides how the value is stored and which views refresh; the
     * paired getter only reads the field.
     */
    public abstract void setPayInfoWx(@Nullable com.ixvitro.weStar.parameters.BindPayPost PayInfoWx);
    @Nullable
    public com.ixvitro.weStar.parameters.BindPayPost getPayInfoWx() {
        return mPayInfoWx;
    }
    public abstract void setPayInfoZfb(@Nullable com.ixvitro.weStar.parameters.BindPayPost PayInfoZfb);
    @Nullable
    public com.ixvitro.weStar.parameters.BindPayPost getPayInfoZfb() {
        return mPayInfoZfb;
    }
    public abstract void setWallet(@Nullable com.ixvitro.weStar.bean.Wallet Wallet);
    @Nullable
    public com.ixvitro.weStar.bean.Wallet getWallet() {
        return mWallet;
    }
    public abstract void setWxAvatar(@Nullable java.lang.String WxAvatar);
    @Nullable
    public java.lang.String getWxAvatar() {
        return mWxAvatar;
    }
    public abstract void setZfbAvatar(@Nullable java.lang.String ZfbAvatar);
    @Nullable
    public java.lang.String getZfbAvatar() {
        return mZfbAvatar;
    }
    public abstract void setDrawType(@Nullable java.lang.Integer DrawType);
    @Nullable
    public java.lang.Integer getDrawType() {
        return mDrawType;
    }
    public abstract void setRechargeType(@Nullable java.lang.Integer RechargeType);
    @Nullable
    public java.lang.Integer getRechargeType() {
        return mRechargeType;
    }
    public abstract void setBalance(@Nullable java.lang.Double Balance);
    @Nullable
    public java.lang.Double getBalance() {
        return mBalance;
    }
    /**
     * Forwards to the deprecated overload below with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (FragmentWithDrawBinding)androidx.databinding.ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, com.ixvitro.weStar.R.layout.fragment_with_draw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWithDrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and must be attached by the caller.
        return (FragmentWithDrawBinding)androidx.databinding.ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, com.ixvitro.weStar.R.layout.fragment_with_draw, null, false, bindingComponent);
    }
    public static FragmentWithDrawBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWithDrawBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must be the root of fragment_with_draw for the
        // cast to hold.
        return (FragmentWithDrawBinding)bind(bindingComponent, view, com.ixvitro.weStar.R.layout.fragment_with_draw);
    }
}
