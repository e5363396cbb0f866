/*
 * Fills four text views of the store details layout from a StoreInfo: its nike value,
 * introduction, address and a delivery-time line. setStore stores the object, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind; invalidateAll, called by the constructor, uses 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it recomputes
 * all four texts in one pass.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.StoreInfo;

public class FragmentStoreInfoBindingImpl extends FragmentStoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all five slots are found from their tags, with slot 0 being
        // the NestedScrollView root.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view has its slot.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes to views that are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 test in executeBindings, so the first pass fills every
                // text even before setStore is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the only variable id this layout accepts, and setStore sends the same id to
        // property listeners.
        if (73 == variableId) {
            setStore((StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked (the count is 0), so no field change applies.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setStore call made during this pass get its
            // own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeEndTime = null;
        java.lang.String storeIntroduce = null;
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String storeAddress = null;
        java.lang.String introduceText = null;
        java.lang.String storeStartTime = null;
        java.lang.String deliveryTimeText = null;
        java.lang.String storeNike = null;
        boolean storeIntroduceEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null store every part stays null, so the nike and address views get null
                // text, the introduction shows an empty string and the delivery line is only the
                // label and the dash. An introduction that is null or empty also shows as an empty
                // string.
                if (store != null) {
                    // read store.introduce
                    storeIntroduce = store.getIntroduce();
                    // read store.address
                    storeAddress = store.getAddress();
                    // read store.startTime
                    storeStartTime = store.getStartTime();
                    // read store.nike
                    storeNike = store.getNike();
                    // read store.endTime
                    storeEndTime = store.getEndTime();
                }
                // read TextUtils.isEmpty(store.introduce)
                storeIntroduceEmpty = android.text.TextUtils.isEmpty(storeIntroduce);
                // read ("配送时间：") + (store.startTime)
                deliveryTimeText = ("配送时间：") + ((storeStartTime == null) ? ("") : (storeStartTime));
            if((dirtyFlags & 0x3L) != 0) {
                if(storeIntroduceEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (("配送时间：") + (store.startTime)) + ("—")
                deliveryTimeText = (deliveryTimeText) + ("—");
                // read ((("配送时间：") + (store.startTime)) + ("—")) + (store.endTime)
                deliveryTimeText = (deliveryTimeText) + ((storeEndTime == null) ? ("") : (storeEndTime));

                // read TextUtils.isEmpty(store.introduce) ? "" : store.introduce
                introduceText = ((storeIntroduceEmpty) ? ("") : (storeIntroduce));
        }
        // Example: startTime 09:00 and endTime 18:00 give the fixed label followed by 09:00—18:00.
        // A null time is replaced by an empty string, not by the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeNike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, introduceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deliveryTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
