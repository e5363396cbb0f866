/*
 * Base binding for a bank card row. It exposes the row's container, logo and three text views as
 * final fields, holds the bank variable that a subclass's setBank fills, and offers static
 * factories to inflate or bind the row. Each inflate and bind overload reaches the base class's
 * inflateInternal or bind with one layout resource id. Each uses the default binding component
 * unless one is given.
 */
package com.ixvitro.weStar.databinding;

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

import com.ixvitro.weStar.bean.BankCard;

public abstract class ItemCreditCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView bankName;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvTaskBounty;

    // variables
    @Bindable
    public BankCard mBank;

    /**
     * The views arrive already mapped by the subclass, and the count is passed on to the base
     * binding.
     */
    public ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , TextView bankName
                                    , ConstraintLayout clParent
                                    , ImageView imgLogo
                                    , TextView tv1
                                    , TextView tvTaskBounty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.clParent = clParent;
        this.imgLogo = imgLogo;
        this.tv1 = tv1;
        this.tvTaskBounty = tvTaskBounty;
    }

    /**
     * Abstract, so the subclass can mark the value dirty and request a rebind instead of only
     * storing it.
     */
    public abstract void setBank(@Nullable BankCard bank);

    @Nullable
    public BankCard getBank() {
        return mBank;
    }


    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set for the
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCreditCardBinding)ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, 2131558819, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCreditCardBinding)ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, 2131558819, null, false, bindingComponent);
    }
    public static ItemCreditCardBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCreditCardBinding)bind(bindingComponent, view, 2131558819);
    }
}
