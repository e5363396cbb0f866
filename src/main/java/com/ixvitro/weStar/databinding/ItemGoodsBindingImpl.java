/*
 * Turns a Goods item into the text and image of one goods row. setGood stores the item, sets dirty
 * bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the flags under the object's lock and reads name, stock count, price, cover and bid from
 * the item. It then writes the results to the cover image and three text views. A null item still
 * binds, with zero values and the empty-name branch.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.bean.Goods;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // There is no id table, so every view here was located by its binding tag, and each tag is
        // cleared once the view is captured.
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted, the same id setGood reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (26 == variableId) {
            setGood((com.ixvitro.weStar.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable com.ixvitro.weStar.bean.Goods Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The dirty bit is set before the rebind is requested, so the scheduled executeBindings
        // pass sees it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Goods good = mGood;
        int goodNum = 0;
        double goodPrice = 0.0;
        String goodName = null;
        String goodCover = null;
        boolean nameEmpty = false;
        String priceText = null;
        String stockText = null;
        String bidText = null;
        String nameText = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either one refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (good != null) {
                    goodName = good.getName();
                    goodNum = good.getNum();
                    goodPrice = good.getPrice();
                    goodCover = good.getCover();
                }

                nameEmpty = TextUtils.isEmpty(goodName);
                // The price uses Java's double-to-string form after a fixed prefix: 12.5 gives the
                // prefix then 12.5, and 12 gives the prefix then 12.0.
                priceText = "\uffe5" + goodPrice;
                stockText = "\u5e93\u5b58 " + String.valueOf(goodNum);

            if(nameEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // an item without a name shows its bid instead
        if ((dirtyFlags & 0x8L) != 0) {
                // A null item, or a null bid, reaches safeUnbox as null and yields 0, so the name
                // view then shows 0.
                bidText = String.valueOf(ViewDataBinding.safeUnbox(good != null ? good.getBid() : null));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                nameText = nameEmpty ? bidText : goodName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same drawable resource is fetched twice for loadImage's two drawable arguments,
            // and a null cover is passed through as it is.
            BindingAdapterKt.loadImage(this.imgCover, goodCover,
                    ContextCompat.getDrawable(getRoot().getContext(), 2131232098),
                    ContextCompat.getDrawable(getRoot().getContext(), 2131232098), 5.0F);
            TextViewBindingAdapter.setText(this.mboundView4, stockText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
