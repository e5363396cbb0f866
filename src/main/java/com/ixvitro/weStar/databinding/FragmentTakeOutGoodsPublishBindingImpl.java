/*
 * Pushes three bindable values, a Spec, a Goods and an Integer mode selector, into the views of
 * one layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, computes texts, visibilities,
 * colors and drawables only for the groups whose bits are set, then writes them to the views.
 * invalidateAll sets bit 0x8, which every group mask (0x9, 0xa, 0xc) includes, so the
 * constructor's call redraws everything once. setVariable routes integer variable ids to the three
 * setters.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.just.agentweb.R;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentTakeOutGoodsPublishBindingImpl extends FragmentTakeOutGoodsPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots 17 to 36 of the bindings array, the slots the constructor reads
        // for views that carry no binding expression, such as bindings[18] and bindings[24].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 17);
        sViewsWithIds.put(2131363814, 18);
        sViewsWithIds.put(2131364520, 19);
        sViewsWithIds.put(2131364126, 20);
        sViewsWithIds.put(2131364568, 21);
        sViewsWithIds.put(2131364135, 22);
        sViewsWithIds.put(2131364191, 23);
        sViewsWithIds.put(2131363838, 24);
        sViewsWithIds.put(2131363867, 25);
        sViewsWithIds.put(2131364485, 26);
        sViewsWithIds.put(2131364491, 27);
        sViewsWithIds.put(2131364152, 28);
        sViewsWithIds.put(2131364501, 29);
        sViewsWithIds.put(2131364148, 30);
        sViewsWithIds.put(2131364508, 31);
        sViewsWithIds.put(2131364163, 32);
        sViewsWithIds.put(2131364512, 33);
        sViewsWithIds.put(2131364565, 34);
        sViewsWithIds.put(2131364775, 35);
        sViewsWithIds.put(2131364739, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentTakeOutGoodsPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 37-slot array, indices 0 to 36, which
        // the private constructor then casts slot by slot into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentTakeOutGoodsPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tags that were used to locate these views; only views that receive
        // values in executeBindings are cleared here.
        this.etBlock.setTag(null);
        this.etGoodName.setTag(null);
        this.etPackPrice.setTag(null);
        this.etPrice.setTag(null);
        this.imgCover.setTag(null);
        this.imgThumb.setTag(null);
        this.llSkuGroup.setTag(null);
        // The root and the text views in slots 6, 8 and 10 are kept only in this class rather than
        // in the base class's public fields, yet executeBindings still writes to the three text
        // views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAddGroup.setTag(null);
        this.swIsDiscount.setTag(null);
        this.swIsNew.setTag(null);
        this.tvCombo.setTag(null);
        this.tvFeature.setTag(null);
        this.tvSingle.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run after every view field above is assigned, because the rebind it requests makes
        // executeBindings write to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work, because 0x8 alone already
                // selects every group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout; for a known id an object of the wrong type fails the cast with ClassCastException,
     * while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69, 26 and 67 are the same ids each setter later passes to notifyPropertyChanged.
        if (69 == variableId) {
            setSpec((com.ixvitro.weStar.bean.Spec) variable);
        }
        else if (26 == variableId) {
            setGood((com.ixvitro.weStar.bean.Goods) variable);
        }
        else if (67 == variableId) {
            setSingleOrCombo((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the rebind requested below reads the new
     * value; bit 0x1 limits the refresh to the spec-driven views.
     */
    public void setSpec(@Nullable com.ixvitro.weStar.bean.Spec Spec) {
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the refresh to the good-driven views: name, cover, both switches and the
     * feature text.
     */
    public void setGood(@Nullable com.ixvitro.weStar.bean.Goods Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Null is accepted here; executeBindings unboxes it to 0 with safeUnbox, which selects the
     * single branch.
     */
    public void setSingleOrCombo(@Nullable java.lang.Integer SingleOrCombo) {
        this.mSingleOrCombo = SingleOrCombo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields registered, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works on one consistent set of
        // values.
        com.ixvitro.weStar.bean.Spec spec = mSpec;
        com.ixvitro.weStar.bean.Goods good = mGood;
        java.lang.Integer singleOrCombo = mSingleOrCombo;

        java.lang.String specName = null;
        java.lang.String specNum = null;
        java.lang.String specPack = null;
        java.lang.String specImg = null;
        double specPrice = 0.0;
        boolean specIsNull = false;
        boolean specPackIsEmpty = false;
        java.lang.String specPriceText = null;
        java.lang.String specPackText = null;
        int llSkuGroupVisibility = 0;
        int rlAddGroupVisibility = 0;

        int goodIsNew = 0;
        int goodIsDiscount = 0;
        java.lang.String goodGroupName = null;
        java.lang.String goodCover = null;
        java.lang.String goodName = null;
        boolean goodIsNull = false;
        boolean goodIsNewZero = false;
        boolean goodIsDiscountZero = false;
        boolean goodGroupNameIsEmpty = false;
        boolean swIsDiscountChecked = false;
        java.lang.String tvFeatureText = null;

        int singleOrComboValue = 0;
        boolean isSingle = false;
        boolean isCombo = false;
        int tvComboTextColor = 0;
        int tvSingleTextColor = 0;
        Drawable tvComboBackground = null;
        Drawable tvSingleBackground = null;
        java.lang.String configTitle = null;
        java.lang.String addGroupText = null;

        // Spec group, entered when spec changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null spec leaves name, num, pack and img null and price 0.0, so the price text
                // becomes "￥0.0"; a price of 12.5 gives "￥12.5" by plain double-to-string
                // concatenation.
                if (spec != null) {
                    // read spec.name
                    specName = spec.getName();
                    // read spec.num
                    specNum = spec.getNum();
                    // read spec.pack
                    specPack = spec.getPack();
                    // read spec.img
                    specImg = spec.getImg();
                    // read spec.price
                    specPrice = spec.getPrice();
                }

                // read spec == null
                specIsNull = (spec) == (null);
            // These extra bits record which branch of each condition was taken; blocks further
            // down test single bits such as 0x100 or 0x400000 to decide whether a dependent value
            // must be computed.
            if((dirtyFlags & 0x9L) != 0) {
                // A null spec hides llSkuGroup and shows rlAddGroup; a non-null spec does the
                // reverse.
                if(specIsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read TextUtils.isEmpty(spec.pack)
                specPackIsEmpty = TextUtils.isEmpty(specPack);
                // read "￥" + spec.price
                specPriceText = ("￥") + (specPrice);
            // read spec == null ? View.GONE : View.VISIBLE
            llSkuGroupVisibility = ((specIsNull) ? (View.GONE) : (View.VISIBLE));
            // read spec == null ? View.VISIBLE : View.GONE
            rlAddGroupVisibility = ((specIsNull) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x9L) != 0) {
            // An empty or null pack sets 0x200, and the pack text later falls back to "￥0";
            // otherwise 0x100 causes "￥" + pack to be built below.
            if(specPackIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

                // Good group. A null good leaves isNew and isDiscount at 0 and groupName and cover
                // null.
                if (good != null) {
                    // read good.isNew
                    goodIsNew = good.isNew();
                    // read good.groupName
                    goodGroupName = good.getGroupName();
                    // read good.isDiscount
                    goodIsDiscount = good.isDiscount();
                    // read good.cover
                    goodCover = good.getCover();
                }

                // read good == null
                goodIsNull = (good) == (null);
            // 0x400000 is set only for a non-null good and later gates the read of good.getName().
            if((dirtyFlags & 0xaL) != 0) {
                if(goodIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read good.isNew == 0
                goodIsNewZero = (goodIsNew) == (0);
                // read TextUtils.isEmpty(good.groupName)
                goodGroupNameIsEmpty = TextUtils.isEmpty(goodGroupName);
                // read good.isDiscount == 0
                goodIsDiscountZero = (goodIsDiscount) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(goodIsNewZero) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // An empty or null group name makes the feature text fall back to "请选择"; otherwise the
            // name itself is shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(goodGroupNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // An isDiscount of 0 leaves swIsDiscount unchecked; any other value, such as 1 or 2,
            // checks it.
            if((dirtyFlags & 0xaL) != 0) {
                if(goodIsDiscountZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !(good.isDiscount == 0)
                swIsDiscountChecked = !goodIsDiscountZero;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // read singleOrCombo
                singleOrComboValue = androidx.databinding.ViewDataBinding.safeUnbox(singleOrCombo);

                // read singleOrCombo == 1
                isCombo = (singleOrComboValue) == (1);
                // read singleOrCombo == 0
                isSingle = (singleOrComboValue) == (0);
            // Only 1 counts as combo and only 0 as single. Any other value, such as 2, makes both
            // false, so both tabs get the second drawable and gray text, while the title and
            // add-group labels take their non-single texts because those test isSingle alone.
            if((dirtyFlags & 0xcL) != 0) {
                if(isCombo) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Mode 0 selects the SKU title and the first add-group label, and gives tvSingle the
            // first drawable and white text while tvCombo gets the second drawable and gray text.
            if((dirtyFlags & 0xcL) != 0) {
                if(isSingle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read singleOrCombo == 1 ? white : gray
                tvComboTextColor = ((isCombo) ? (ContextCompat.getColor(getRoot().getContext(), R.color.white)) : (ContextCompat.getColor(getRoot().getContext(), com.hyphenate.easecallkit.R.color.gray)));
                // read singleOrCombo == 1 ? selected background : unselected background
                tvComboBackground = ((isCombo) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131232059)) : (ContextCompat.getDrawable(getRoot().getContext(), 2131232134)));
                // read singleOrCombo == 0 ? selected background : unselected background
                tvSingleBackground = ((isSingle) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131232059)) : (ContextCompat.getDrawable(getRoot().getContext(), 2131232134)));
                // read singleOrCombo == 0 ? "SKU规格型号价格设置" : "套餐设置"
                configTitle = ((isSingle) ? ("SKU规格型号价格设置") : ("套餐设置"));
                // read singleOrCombo == 0 ? white : gray
                tvSingleTextColor = ((isSingle) ? (ContextCompat.getColor(getRoot().getContext(), R.color.white)) : (ContextCompat.getColor(getRoot().getContext(), com.hyphenate.easecallkit.R.color.gray)));
                // read singleOrCombo == 0 ? "添加规格组" : "添加套餐组"
                addGroupText = ((isSingle) ? ("添加规格组") : ("添加套餐组"));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // read TextUtils.isEmpty(good.groupName) ? "请选择" : good.groupName
                tvFeatureText = ((goodGroupNameIsEmpty) ? ("请选择") : (goodGroupName));
        }
        // Runs only on the non-empty pack branch; otherwise specPackText stays null until the
        // fallback below replaces it.
        if ((dirtyFlags & 0x100L) != 0) {
                // read "￥" + spec.pack
                specPackText = ("￥") + (specPack);
        }
        // good.getName() is read only when good is non-null, guarded by both the 0x400000 bit and
        // the null check.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (good != null) {
                    // read good.name
                    goodName = good.getName();
                }
        }
        // An empty pack gives "￥0" and a pack of "3" gives "￥3"; outside the spec group the text
        // becomes null, but no view receives it then.
        if ((dirtyFlags & 0x9L) != 0) {
                // read TextUtils.isEmpty(spec.pack) ? "￥0" : "￥" + spec.pack
                specPackText = ((specPackIsEmpty) ? ("￥0") : (specPackText));
        }
        else {
                specPackText = null;
        }
        // A null good yields an empty string, so etGoodName shows no text.
        if ((dirtyFlags & 0xaL) != 0) {
                // read good == null ? "" : good.name
                goodName = ((goodIsNull) ? ("") : (goodName));
        }
        else {
                goodName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are written only for groups whose bits were set, so calling setGood leaves the
            // spec-driven views as they were.
            TextViewBindingAdapter.setText(this.etBlock, specNum);
            TextViewBindingAdapter.setText(this.etPackPrice, specPackText);
            TextViewBindingAdapter.setText(this.etPrice, specPriceText);
            // imgThumb is loaded from the spec image with the same drawable passed twice, plus
            // 5.0F, to loadImage.
            BindingAdapterKt.loadImage(this.imgThumb, specImg, ContextCompat.getDrawable(getRoot().getContext(), 2131232203), ContextCompat.getDrawable(getRoot().getContext(), 2131232203), 5.0F);
            this.llSkuGroup.setVisibility(llSkuGroupVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, specName);
            this.rlAddGroup.setVisibility(rlAddGroupVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.etGoodName, goodName);
            BindingAdapterKt.loadImage(this.imgCover, goodCover, ContextCompat.getDrawable(getRoot().getContext(), 2131689864), ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0F);
            // swIsDiscount is checked for any non-zero isDiscount, while swIsNew receives
            // goodIsNewZero, so it is checked exactly when isNew is 0.
            CompoundButtonBindingAdapter.setChecked(this.swIsDiscount, swIsDiscountChecked);
            CompoundButtonBindingAdapter.setChecked(this.swIsNew, goodIsNewZero);
            TextViewBindingAdapter.setText(this.tvFeature, tvFeatureText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title, the add-group label and the styling of both tabs are recomputed together
            // whenever the mode changes, so the two tabs always reflect the same mode value.
            TextViewBindingAdapter.setText(this.mboundView6, configTitle);
            TextViewBindingAdapter.setText(this.mboundView8, addGroupText);
            ViewBindingAdapter.setBackground(this.tvCombo, tvComboBackground);
            this.tvCombo.setTextColor(tvComboTextColor);
            ViewBindingAdapter.setBackground(this.tvSingle, tvSingleBackground);
            this.tvSingle.setTextColor(tvSingleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): spec
        flag 1 (0x2L): good
        flag 2 (0x4L): singleOrCombo
        flag 3 (0x8L): null
    flag mapping end*/
}
