/*
 * Declares the view references and bindable variables of the take-out goods publish layout, and
 * the static ways to obtain a binding for it. The constructor stores each view a subclass passes
 * in, and that subclass's implementations of setGood, setSpec and setSingleOrCombo decide how the
 * three variables reach the views. The getters here only return the mGood, mSpec and
 * mSingleOrCombo fields. The inflate overloads build the tree from layout id 2131558767, and bind
 * attaches to a tree already inflated from it.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.Goods;
import com.ixvitro.weStar.bean.Spec;

public abstract class FragmentTakeOutGoodsPublishBinding extends ViewDataBinding {
    @Bindable
    public Goods mGood;
    /**
     * Held as an Integer, so null is a possible value distinct from every number.
     */
    @Bindable
    public Integer mSingleOrCombo;
    @Bindable
    public Spec mSpec;
    /**
     * Each view reference is final and set once from the constructor arguments, in the order the
     * subclass passes them.
     */
    @NonNull
    public final TextView etBlock;
    @NonNull
    public final EditText etGoodName;
    @NonNull
    public final TextView etPackPrice;
    @NonNull
    public final TextView etPrice;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAddSku;
    @NonNull
    public final RelativeLayout llRule;
    @NonNull
    public final LinearLayout llSkuGroup;
    @NonNull
    public final RelativeLayout rlAddGroup;
    @NonNull
    public final RelativeLayout rlClassics;
    @NonNull
    public final RelativeLayout rlFeature;
    @NonNull
    public final RelativeLayout rlOriginalPrice;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlStock;
    @NonNull
    public final RecyclerView rvDetails;
    @NonNull
    public final Switch swIsDiscount;
    @NonNull
    public final Switch swIsNew;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tvAddImg;
    @NonNull
    public final TextView tvCheckMore;
    @NonNull
    public final TextView tvClassics;
    @NonNull
    public final TextView tvCombo;
    @NonNull
    public final TextView tvFeature;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSingle;
    @NonNull
    public final TextView tvTitle;

    /**
     * _bindingComponent is typed Object and passed on unchanged, and _localFieldCount goes to
     * ViewDataBinding to size its tracking of observable fields; the view arguments are then
     * stored one by one.
     */
    public FragmentTakeOutGoodsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etBlock
        , EditText etGoodName, TextView etPackPrice, TextView etPrice, ImageView imgCover, ImageView imgThumb, View line
        , LinearLayout llAddSku, RelativeLayout llRule, LinearLayout llSkuGroup, RelativeLayout rlAddGroup
        , RelativeLayout rlClassics, RelativeLayout rlFeature, RelativeLayout rlOriginalPrice, RelativeLayout rlPrice
        , RelativeLayout rlStock, RecyclerView rvDetails, Switch swIsDiscount, Switch swIsNew, TextView tv2
        , TextView tv3, TextView tv4, TextView tv6, TextView tv8, TextView tvAddImg, TextView tvCheckMore
        , TextView tvClassics, TextView tvCombo, TextView tvFeature, TextView tvPublish, TextView tvSave
        , TextView tvSingle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBlock = etBlock;
        this.etGoodName = etGoodName;
        this.etPackPrice = etPackPrice;
        this.etPrice = etPrice;
        this.imgCover = imgCover;
        this.imgThumb = imgThumb;
        this.line = line;
        this.llAddSku = llAddSku;
        this.llRule = llRule;
        this.llSkuGroup = llSkuGroup;
        this.rlAddGroup = rlAddGroup;
        this.rlClassics = rlClassics;
        this.rlFeature = rlFeature;
        this.rlOriginalPrice = rlOriginalPrice;
        this.rlPrice = rlPrice;
        this.rlStock = rlStock;
        this.rvDetails = rvDetails;
        this.swIsDiscount = swIsDiscount;
        this.swIsNew = swIsNew;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv6 = tv6;
        this.tv8 = tv8;
        this.tvAddImg = tvAddImg;
        this.tvCheckMore = tvCheckMore;
        this.tvClassics = tvClassics;
        this.tvCombo = tvCombo;
        this.tvFeature = tvFeature;
        this.tvPublish = tvPublish;
        this.tvSave = tvSave;
        this.tvSingle = tvSingle;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to the concrete binding; getGood only reads mGood, so it returns whatever value a
     * setter last stored there.
     */
    public abstract void setGood(@Nullable Goods good);

    @Nullable
    public Goods getGood() {
        return mGood;
    }

    public abstract void setSpec(@Nullable Spec spec);

    @Nullable
    public Spec getSpec() {
        return mSpec;
    }

    public abstract void setSingleOrCombo(@Nullable Integer singleOrCombo);

    @Nullable
    public Integer getSingleOrCombo() {
        return mSingleOrCombo;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot true adds the inflated tree to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentTakeOutGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate and bind path names layout 2131558767 directly, so a change of layout has to
     * be made in all three calls.
     */
    @NonNull
    @Deprecated
    public static FragmentTakeOutGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTakeOutGoodsPublishBinding>inflateInternal(inflater, 2131558767, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied
     * to the root.
     */
    @NonNull
    public static FragmentTakeOutGoodsPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTakeOutGoodsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTakeOutGoodsPublishBinding>inflateInternal(inflater, 2131558767, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from layout 2131558767; the default component
     * is supplied as in inflate.
     */
    public static FragmentTakeOutGoodsPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTakeOutGoodsPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited static bind, which picks the binding class by the
        // layout id.
        return (FragmentTakeOutGoodsPublishBinding)bind(component, view, 2131558767);
    }
}
