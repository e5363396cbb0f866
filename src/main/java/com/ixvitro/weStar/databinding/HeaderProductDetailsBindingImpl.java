/*
 * Binds a product-details header: the title, the sold count, a shipping note, the name of the spec
 * option picked by an index, and the sale and market prices of a separately supplied option. Each
 * of the three setters stores its variable, sets its own bit in mDirtyFlags and requests a rebind.
 * Later, executeBindings takes and clears those bits under the object lock and rewrites only the
 * text views whose inputs are marked. Bit 0x8 comes from invalidateAll and is part of every mask,
 * so it forces a full rewrite, as happens once at construction.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.Option;
import com.ixvitro.weStar.bean.Specs;
import com.ixvitro.weStar.bean.SupplyDetails;
import com.ixvitro.xinyue.utils.StringFormatUtil;

import java.util.ArrayList;

// 详情规格 Header 的 DataBinding 实现类
public class HeaderProductDetailsBindingImpl extends HeaderProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills, so slots 7
        // to 20 are found by id. Slot 0 becomes mboundView0, and slots 1 to 6 are the views this
        // class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362255, 7);
        sViewsWithIds.put(2131364481, 8);
        sViewsWithIds.put(2131364535, 9);
        sViewsWithIds.put(2131364787, 10);
        sViewsWithIds.put(2131364635, 11);
        sViewsWithIds.put(2131364491, 12);
        sViewsWithIds.put(2131364195, 13);
        sViewsWithIds.put(2131364501, 14);
        sViewsWithIds.put(2131364132, 15);
        sViewsWithIds.put(2131364505, 16);
        sViewsWithIds.put(2131364596, 17);
        sViewsWithIds.put(2131364142, 18);
        sViewsWithIds.put(2131364508, 19);
        sViewsWithIds.put(2131364678, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 21 passed to mapBindings is the array length, so every slot index used here, 0 to 20,
     * must stay below it.
     */
    public HeaderProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the views in the superclass's parameter order,
     * so reordering either side would hand over the wrong view or throw ClassCastException. The 0
     * is the count of observed local fields, which is why onFieldChange has nothing to handle.
     */
    private HeaderProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[15], (RelativeLayout) bindings[18]
            , (RecyclerView) bindings[13], (TextView) bindings[8]
            , (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16]
            , (TextView) bindings[19], (TextView) bindings[9]
            , (TextView) bindings[17], (TextView) bindings[11]
            , (TextView) bindings[20], (TextView) bindings[2]
            , (TextView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[5], (TextView) bindings[10]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root, mboundView6 and the five named text views that
        // executeBindings writes, now that mapBindings has resolved them into slots.
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        this.tvSelectName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setDetails((SupplyDetails) variable);
        }
        else if (32 == variableId) {
            setIndex((Integer) variable);
        }
        else if (46 == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable SupplyDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        SupplyDetails details = mDetails;
        Integer index = mIndex;
        Option option = mOption;

        // Variables
        String DetailsTitle = null;
        String DetailsIsFreeShippingTvOri = null;
        String tvSaleNumText = null;
        String specValueNames = null;
        String tvPriceText = null;
        String tvOriginalPriceText = null;

        // 0xb joins the details, index and full-rebind bits, because the spec name depends on both
        // details and index.
        if ((dirtyFlags & 0xbL) != 0) {
            // Title, sold count and shipping note depend on details alone, so a change to the
            // index alone (bit 0x2) skips this block.
            if ((dirtyFlags & 0x9L) != 0) {
                int DetailsIsFreeShippingInt1 = 0;
                int DetailsSale = 0;
                String DetailsUnit = null;

                // With null details the locals keep 0 and null, so the shipping check compares 0
                // with 1 and the second shipping text is chosen.
                if (details != null) {
                    // read details.isFreeShipping
                    DetailsIsFreeShippingInt1 = details.is_free_shipping();
                    // read details.sale
                    DetailsSale = details.getSale();
                    // read details.title
                    DetailsTitle = details.getTitle();
                    // read details.unit
                    DetailsUnit = details.getUnit();
                }

                // read details.isFreeShipping == 1
                boolean DetailsIsFreeShipping = (DetailsIsFreeShippingInt1) == (1);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (DetailsIsFreeShipping) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read details.isFreeShipping == 1 ? "免运费" : "请以提交订单时为准"
                DetailsIsFreeShippingTvOri = DetailsIsFreeShipping ? "免运费" : "请以提交订单时为准";
                // read ("已售" + details.sale) + details.unit
                tvSaleNumText = ("已售" + DetailsSale) + DetailsUnit;
            }

            // Specs are read outside the 0x9 block so that a change to the index alone still has
            // the option list to pick from.
            Specs DetailsSpecs = null;
            if (details != null) {
                // read details.specs
                DetailsSpecs = details.getSpecs();
            }

            // safeUnbox turns a null index into 0, so the first option's name is shown when no
            // index has been set.
            int safeIndex = ViewDataBinding.safeUnbox(index);

            ArrayList<Option> specsOptions = null;
            if (DetailsSpecs != null) {
                // read details.specs.options
                specsOptions = DetailsSpecs.getOptions();
            }

            Option selectedOption = null;
            // getFromList yields null for an index outside the list. For example, with two options
            // an index of 2 gives a null option, and tvSelectName is then cleared.
            if (specsOptions != null) {
                // read details.specs.options[index]
                selectedOption = getFromList(specsOptions, safeIndex);
            }

            if (selectedOption != null) {
                // read details.specs.options[index].spec_value_names
                specValueNames = selectedOption.getSpec_value_names();
            }
        }
        // Prices come from the separately set option, not from details.specs.options[index], so
        // changing the index alone never updates them. The 0xc mask joins the option bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {
                double OptionSalePrice = 0.0;
                double OptionMarketPrice = 0.0;

                if (option != null) {
                    // read option.sale_price
                    OptionSalePrice = option.getSale_price();
                    // read option.market_price
                    OptionMarketPrice = option.getMarket_price();
                }

                // prices are stored in cents
                tvPriceText = StringFormatUtil.toTwo(OptionSalePrice / 100.0);
                // For example, a market_price of 1999 becomes 19.99, and the text is "￥" followed
                // by toTwo of that value. With a null option both prices are computed from 0.0.
                tvOriginalPriceText = "￥" + StringFormatUtil.toTwo(OptionMarketPrice / 100.0);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are written only after every value has been computed, each group under the
            // same mask that produced its values, so views whose inputs did not change keep their
            // text.
            TextViewBindingAdapter.setText(this.mboundView6, DetailsIsFreeShippingTvOri);
            TextViewBindingAdapter.setText(this.tvSaleNum, tvSaleNumText);
            TextViewBindingAdapter.setText(this.tvTitle, DetailsTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectName, specValueNames);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
