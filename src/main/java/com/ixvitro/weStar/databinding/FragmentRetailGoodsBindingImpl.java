/*
 * Binds a retail goods editing screen to two nullable inputs, a Spec and a Goods. Those inputs
 * fill text fields, a thumbnail, two switches and three label texts. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and rewrites only the views tied to what changed. Bit 0x1 stands for the spec, 0x2 for the
 * goods and 0x4 for a full refresh, so the mask 0x5 selects the spec views and 0x6 the goods
 * views.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.Goods;
import com.ixvitro.weStar.bean.Spec;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

/**
 * The parent constructor receives 37 views; together with mboundView0 and mboundView5 they fill
 * all 39 slots of the bindings array.
 */
public class FragmentRetailGoodsBindingImpl extends FragmentRetailGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have ids but no binding expressions into fixed slots 15 to 38 of the
        // bindings array. Slots 0 to 14 hold the views that do have bindings, and their tags are
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364828, 15);
        sViewsWithIds.put(2131363814, 16);
        sViewsWithIds.put(2131364003, 17);
        sViewsWithIds.put(2131364481, 18);
        sViewsWithIds.put(2131364194, 19);
        sViewsWithIds.put(2131364126, 20);
        sViewsWithIds.put(2131364568, 21);
        sViewsWithIds.put(2131364191, 22);
        sViewsWithIds.put(2131363838, 23);
        sViewsWithIds.put(2131363867, 24);
        sViewsWithIds.put(2131364485, 25);
        sViewsWithIds.put(2131364491, 26);
        sViewsWithIds.put(2131364152, 27);
        sViewsWithIds.put(2131364501, 28);
        sViewsWithIds.put(2131364148, 29);
        sViewsWithIds.put(2131364508, 30);
        sViewsWithIds.put(2131364163, 31);
        sViewsWithIds.put(2131364512, 32);
        sViewsWithIds.put(2131364565, 33);
        sViewsWithIds.put(2131364133, 34);
        sViewsWithIds.put(2131364136, 35);
        sViewsWithIds.put(2131364157, 36);
        sViewsWithIds.put(2131364775, 37);
        sViewsWithIds.put(2131364739, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public FragmentRetailGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 39-slot array with one view per index from 0 to 38 and hands it to the private
        // constructor. That constructor casts each slot to its view type, so a layout whose view
        // types differ fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentRetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has a field to track. The view
        // arguments must stay in the order the parent constructor declares.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (View) bindings[16]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[17]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[31]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[19]
            , (Switch) bindings[13]
            , (Switch) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[38]
            , (TextView) bindings[12]
            , (TextView) bindings[37]
            , (TextView) bindings[15]
            );
        // The bound views were located through their tags while mapping; once they are held in
        // fields the tags are cleared.
        this.etBlock.setTag(null);
        this.etGoodName.setTag(null);
        this.etModel.setTag(null);
        this.etOriginalPrice.setTag(null);
        this.etPrice.setTag(null);
        this.imgThumb.setTag(null);
        this.llSkuGroup.setTag(null);
        // The root layout and the spec name text have bindings but no public field in the parent,
        // so they are kept here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlAddGroup.setTag(null);
        this.swExchange.setTag(null);
        this.swServices.setTag(null);
        this.tvDelivery.setTag(null);
        this.tvFee.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes every view even if neither setter was called,
        // using a null spec and goods.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because bit 0x4 alone already falls inside
                // both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones setSpec (69) and setGood (26) pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (69 == variableId) {
            setSpec((Spec) variable);
        }
        else if (26 == variableId) {
            setGood((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpec(@Nullable Spec Spec) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // value.
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setGood(@Nullable Goods Good) {
        // Same pattern as setSpec, using bit 0x2 and property id 26.
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs after this
            // point sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spec mSpec = this.mSpec;
        String mSpecPrices = null;
        String mSpecImg = null;
        String mSpecName = null;
        double mSpecPrice = 0.0;
        String mSpecNum = null;
        String mSpecPricesText = null;
        String mSpecPriceText = null;
        int llSkuGroupVisibility = 0;
        int rlAddGroupVisibility = 0;
        Goods mGood = this.mGood;
        int mGoodService = 0;
        int mGoodRule = 0;
        int mGoodFee = 0;
        String mGoodModel = null;
        int mGoodExchange = 0;
        String mGoodName = null;
        int mGoodDelivery = 0;
        boolean mGoodServiceZero = false;
        boolean mGoodRuleZero = false;
        boolean mGoodFeeZero = false;
        boolean mGoodExchangeZero = false;
        boolean mGoodDeliveryZero = false;
        String feeText = null;
        String ruleText = null;
        String deliveryText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null spec the string locals stay null and the price stays 0.0.
            if (mSpec != null) {
                // read mSpec.prices
                mSpecPrices = mSpec.getPrices();
                // read mSpec.img
                mSpecImg = mSpec.getImg();
                // read mSpec.name
                mSpecName = mSpec.getName();
                // read mSpec.price
                mSpecPrice = mSpec.getPrice();
                // read mSpec.num
                mSpecNum = mSpec.getNum();
            }
            boolean mSpecNull = mSpec == null;

            // The bits OR-ed here and in the goods block only mark which branch a value took, and
            // only in this local copy. They never reach mDirtyFlags, and only 0x20 and 0x200 are
            // tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(mSpecNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read "￥" + mSpec.prices
                mSpecPricesText = "￥" + mSpecPrices;
                // read "￥" + mSpec.price
                mSpecPriceText = "￥" + mSpecPrice;

            // read mSpec == null ? View.GONE : View.VISIBLE
            llSkuGroupVisibility = ((mSpecNull) ? (View.GONE) : (View.VISIBLE));
            // read mSpec == null ? View.VISIBLE : View.GONE
            rlAddGroupVisibility = ((mSpecNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null goods every int stays 0, so each zero test below is true. Both switches
            // end up checked, the fee text is "包邮", delivery is "当日" and rule is "7天无理由".
            if (mGood != null) {
                // read mGood.service
                mGoodService = mGood.getService();
                // read mGood.rule
                mGoodRule = mGood.getRule();
                // read mGood.fee
                mGoodFee = mGood.getFee();
                // read mGood.model
                mGoodModel = mGood.getModel();
                // read mGood.exchange
                mGoodExchange = mGood.getExchange();
                // read mGood.name
                mGoodName = mGood.getName();
                // read mGood.delivery
                mGoodDelivery = mGood.getDelivery();
            }
            // Only exactly 0 selects the default text or a checked switch; any other value,
            // negatives included, counts as nonzero.
            mGoodServiceZero = (mGoodService == 0);
            mGoodRuleZero = (mGoodRule == 0);
            mGoodFeeZero = (mGoodFee == 0);
            mGoodExchangeZero = (mGoodExchange == 0);
            mGoodDeliveryZero = (mGoodDelivery == 0);

            if((dirtyFlags & 0x6L) != 0) {
                if(mGoodServiceZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mGoodRuleZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mGoodFeeZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mGoodExchangeZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mGoodDeliveryZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read mGood.fee == 0 ? "包邮" : "不包邮"
            feeText = ((mGoodFeeZero) ? ("包邮") : ("不包邮"));
        }

        // Runs only when rule is nonzero. Rule 1 gives "拆后不退", and any other nonzero value, e.g.
        // 2, gives "不支持7天无理由". Rule 0 skips this block and gets "7天无理由" further down.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean mGoodRuleOne = (1 == mGoodRule);
            if ((dirtyFlags & 0x200L) != 0) {
                if (mGoodRuleOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read 1 == mGood.rule ? "拆后不退" : "不支持7天无理由"
            ruleText = ((mGoodRuleOne) ? ("拆后不退") : ("不支持7天无理由"));
        }
        // Same scheme for delivery: 1 gives "次日" and other nonzero values give "48小时". A delivery
        // of 0 is set to "当日" below.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean mGoodDeliveryOne = (1 == mGoodDelivery);
            if ((dirtyFlags & 0x20L) != 0) {
                if (mGoodDeliveryOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read 1 == mGood.delivery ? "次日" : "48小时"
            deliveryText = ((mGoodDeliveryOne) ? ("次日") : ("48小时"));
        }
        // The zero cases are applied after the nonzero ones, so each label holds exactly one value
        // by the time the views are written.
        if ((dirtyFlags & 0x6L) != 0) {
            // read mGood.delivery == 0 ? "当日" : deliveryText
            if (mGoodDeliveryZero) {
                deliveryText = "当日";
            }
            // read mGood.rule == 0 ? "7天无理由" : ruleText
            if (mGoodRuleZero) {
                ruleText = "7天无理由";
            }
        }
        else {
            // These nulls are never shown, because the goods views are written only under the same
            // 0x6 mask.
            deliveryText = null;
            ruleText = null;
        }

    if((dirtyFlags & 0x5L) != 0) {
        // Spec views are rewritten only when the spec changed or a full refresh was requested; a
        // goods change alone leaves them untouched.
        TextViewBindingAdapter.setText(this.etBlock, mSpecNum);
        TextViewBindingAdapter.setText(this.etOriginalPrice, mSpecPricesText);
        // The price is a double joined to the prefix, so 12.5 shows as "￥12.5" and 12 shows as
        // "￥12.0".
        TextViewBindingAdapter.setText(this.etPrice, mSpecPriceText);
        // Fetches the same drawable resource twice from the root view's context on every spec
        // pass. Both copies are passed as the two drawable arguments of loadImage, along with
        // 5.0f.
        BindingAdapterKt.loadImage(this.imgThumb, mSpecImg, ContextCompat.getDrawable(getRoot().getContext(), 2131232203), ContextCompat.getDrawable(getRoot().getContext(), 2131232203), 5.0f);
        // llSkuGroup shows only when a spec is set and rlAddGroup only when it is null, so exactly
        // one of them is visible after a spec pass.
        this.llSkuGroup.setVisibility(llSkuGroupVisibility);
        TextViewBindingAdapter.setText(this.mboundView5, mSpecName);
        this.rlAddGroup.setVisibility(rlAddGroupVisibility);
    }
    if((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.etGoodName, mGoodName);
        TextViewBindingAdapter.setText(this.etModel, mGoodModel);
        // Each switch is checked when its value is 0; for example, exchange 1 leaves swExchange
        // unchecked.
        CompoundButtonBindingAdapter.setChecked(this.swExchange, mGoodExchangeZero);
        CompoundButtonBindingAdapter.setChecked(this.swServices, mGoodServiceZero);
        TextViewBindingAdapter.setText(this.tvDelivery, deliveryText);
        TextViewBindingAdapter.setText(this.tvFee, feeText);
        TextViewBindingAdapter.setText(this.tvRule, ruleText);
    }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
