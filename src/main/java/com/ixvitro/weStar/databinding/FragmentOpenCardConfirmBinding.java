/*
 * Abstract binding for a form layout. It exposes six EditText fields, one LinearLayout and three
 * TextViews, plus two bindable variables: a Combo5g plan and a CoinUtils formatter. The setters
 * for those variables are abstract, so a subclass must store the value, mark it dirty and schedule
 * a pass. The getters only return the stored fields. The static inflate and bind helpers all use
 * layout id 2131558703, and the shorter forms supply DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Combo5g;
import com.ixvitro.weStar.utils.CoinUtils;

public abstract class FragmentOpenCardConfirmBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etReceiptName;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final EditText tvReceiptPhone;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is public, but writing it directly skips the dirty flag and rebind; setCoinUtil
     * does both.
     */
    @Bindable
    public CoinUtils mCoinUtil;

    /**
     * A direct write here also bypasses rebinding; use setCombo so the views refresh.
     */
    @Bindable
    public Combo5g mCombo;

    /**
     * Arguments are assigned in the order the subclass passes them, so that order must match the
     * layout's views. Note that tvReceiptPhone is typed EditText.
     */
    public FragmentOpenCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddress, EditText etIdCard, EditText etMessage, EditText etName, EditText etReceiptName, LinearLayout llCity, TextView tvCity, TextView tvNext, EditText tvReceiptPhone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etIdCard = etIdCard;
        this.etMessage = etMessage;
        this.etName = etName;
        this.etReceiptName = etReceiptName;
        this.llCity = llCity;
        this.tvCity = tvCity;
        this.tvNext = tvNext;
        this.tvReceiptPhone = tvReceiptPhone;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the value and request a rebind; null is allowed.
     */
    public abstract void setCoinUtil(@Nullable CoinUtils coinUtil);
    @Nullable
    public CoinUtils getCoinUtil() {
        // Returns the last stored value, or null if none was set; it never triggers binding.
        return mCoinUtil;
    }

    /**
     * Same contract as setCoinUtil, applied to the plan object.
     */
    public abstract void setCombo(@Nullable Combo5g combo);
    @Nullable
    public Combo5g getCombo() {
        return mCombo;
    }

    @NonNull
    public static FragmentOpenCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOpenCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpenCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to a FragmentOpenCardConfirmBinding.
        return (FragmentOpenCardConfirmBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558703, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentOpenCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOpenCardConfirmBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558703, null, false, bindingComponent);
    }
    public static FragmentOpenCardConfirmBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenCardConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOpenCardConfirmBinding)bind(bindingComponent, view, 2131558703);
    }
}
