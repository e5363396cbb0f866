/*
 * Fills the store-order row from a StoreOrder and a date format: shop name, total price, a
 * creation-time line and a status label picked from the numeric status. Setters record which input
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits under a lock, computes the texts, and writes only views whose inputs changed. Bit 0x1
 * is the store, 0x2 the date format and 0x4 a full refresh; higher bits live only in the local
 * copy and steer the status lookup.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoreOrderBindingImpl extends ItemStoreOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed in slots 5 to 9 of
        // the bindings array; slots 0 to 4 come from views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362623, 5);
        sViewsWithIds.put(2131364711, 6);
        sViewsWithIds.put(2131363814, 7);
        sViewsWithIds.put(2131364187, 8);
        sViewsWithIds.put(2131364481, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3: the unnamed text view that shows the creation-time line.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStoreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemStoreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tvStoreName is slot 1, tvStatus 2, tvTotalMoney
        // 4 and tvOrder 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 alone suffices, because every branch in
            // executeBindings tests it through the 0x5 or 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 and 62 are the ids the two setters notify with; any other id returns false so the
        // caller can tell nothing was applied.
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreOrder) variable);
        } else if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreOrder Store) {
        // The field is written before the flag, so the pass requestRebind schedules reads the new
        // value.
        this.mStore = Store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change inside a StoreOrder leaves the row stale
        // until setStore is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.StoreOrder store = mStore;
        java.text.SimpleDateFormat sdf = mSdf;
        int storeStatusValue = 0;
        java.lang.String storeName = null;
        double storePriceValue = 0;
        boolean storeStatusValueType0 = false;
        boolean storeStatusValueType1 = false;
        boolean storeStatusValueType2 = false;
        boolean storeStatusValueType3 = false;
        boolean storeStatusValueType4 = false;
        boolean storeStatusValueType5 = false;
        java.lang.String storePriceText = null;
        java.lang.String createTimeText = null;
        java.util.Date storeGetCreateTime = null;
        java.lang.String storeStatusText = null;
        java.lang.String tvStatusText = null;

        // Any change recomputes the creation-time line; only a store change or a full refresh
        // recomputes name, price and status.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null store the defaults remain: status 0, no name, and price 0, which
                // String.valueOf prints as 0.0.
                if (store != null) {
                    // read store.status
                    storeStatusValue = store.getStatus();
                    // read store.name
                    storeName = store.getName();
                    // read store.price
                    storePriceValue = store.getPrice();
                }
                // read store.status == 0
                storeStatusValueType0 = (storeStatusValue) == (0);

                // read String.valueOf(store.price)
                storePriceText = java.lang.String.valueOf(storePriceValue);

                // Starts the status chain: 0x1000 ends it at status 0, while 0x800 passes the
                // lookup on to the test for 1.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (storeStatusValueType0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }

            if (store != null) {
                // read store.createTime
                storeGetCreateTime = store.getCreateTime();
            }

            // read ("下单时间：") + (sdf.format(store.createTime))
            createTimeText = ("下单时间：") + ((sdf != null) ? sdf.format(storeGetCreateTime) : null);
        }

        // the status text is resolved as a chain: 0, 1, 2, 3, 4, 5, otherwise returned goods
        if ((dirtyFlags & 0x800L) != 0) {
            // Each link rereads status and tests the next value; a match sets the bit that stops
            // the chain, otherwise the next bit lets the following block run.
            if (store != null) {
                // read store.status
                storeStatusValue = store.getStatus();
            }
            // read (1) == (store.status)
            storeStatusValueType1 = (1) == (storeStatusValue);

            if ((dirtyFlags & 0x800L) != 0) {
                if (storeStatusValueType1) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            if (store != null) {
                storeStatusValue = store.getStatus();
            }
            // read (2) == (store.status)
            storeStatusValueType2 = (2) == (storeStatusValue);

            if ((dirtyFlags & 0x200L) != 0) {
                if (storeStatusValueType2) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (store != null) {
                storeStatusValue = store.getStatus();
            }
            // read (3) == (store.status)
            storeStatusValueType3 = (3) == (storeStatusValue);

            if ((dirtyFlags & 0x20L) != 0) {
                if (storeStatusValueType3) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if (store != null) {
                storeStatusValue = store.getStatus();
            }
            // read (4) == (store.status)
            storeStatusValueType4 = (4) == (storeStatusValue);

            if ((dirtyFlags & 0x8L) != 0) {
                if (storeStatusValueType4) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // Last link; status was already read by the block before, the only place 0x2000 is set. 5
        // picks one label and any other value the fallback label.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read (5) == (store.status)
            storeStatusValueType5 = (5) == (storeStatusValue);

            if ((dirtyFlags & 0x2000L) != 0) {
                if (storeStatusValueType5) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read (5) == (store.status) ? ("订单取消") : ("退货")
            storeStatusText = (storeStatusValueType5) ? ("订单取消") : ("退货");
        }

        // Labels are applied from the deepest link outward; a link whose bit is unset clears the
        // text so a shallower match decides. Example: status 3 sets 0x800, 0x200 and 0x20 but not
        // 0x8, so this step clears the text, the next sets the status-3 label, and the tests for 2
        // and 1 leave it.
        if ((dirtyFlags & 0x8L) != 0) {
            if (storeStatusValueType4) {
                storeStatusText = "完成订单";
            }
        }
        else {
            storeStatusText = null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (storeStatusValueType3) {
                storeStatusText = "待签收";
            }
        }
        else {
            storeStatusText = null;
        }

        if ((dirtyFlags & 0x200L) != 0) {
            if (storeStatusValueType2) {
                storeStatusText = "待发货";
            }
        }
        else {
            storeStatusText = null;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            if (storeStatusValueType1) {
                storeStatusText = "已付款";
            }
        }
        else {
            storeStatusText = null;
        }

        // Status 0 never enters the chain: 0x800 stays unset, the step above clears the chain
        // text, and this ternary supplies the status-0 label.
        if ((dirtyFlags & 0x5L) != 0) {
            // read store.status == 0 ? ("待付款") : (status chain)
            tvStatusText = (storeStatusValueType0) ? ("待付款") : (storeStatusText);
        }
        // The date line is rewritten on any change, including a new date format alone; the other
        // three views wait for a store change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, storePriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
