/*
 * Binds a StoreInfo to a merchant list row. setStore records the object and a dirty bit, then
 * requestRebind schedules work. executeBindings later reads the store's avatar, name, sales and
 * distance and pushes them into the logo image and three text views. Dirty state lives in
 * mDirtyFlags and is guarded by the instance lock, so a setter on one thread and a binding pass on
 * another see a consistent snapshot. The constructor must run mapBindings first, because the
 * superclass view fields are filled from that array before invalidateAll forces the first full
 * pass.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMerchantTakeOutBindingImpl extends ItemMerchantTakeOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Registers one view by its resource id at slot 5 of the bindings array. That slot is
        // later cast to the last TextView passed to the superclass, while slots 0 to 4 are found
        // through their binding tags.
        sViewsWithIds.put(2131364777, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvDistance;

    public ItemMerchantTakeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a six-slot array; its length must cover the highest
        // slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMerchantTakeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view's tag is cleared once mapping is done; the view at slot 5 was found by
        // id, so it is not in this list.
        this.imgLogo.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[3];
        this.tvDistance.setTag(null);
        this.tvDelivery.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first executeBindings fill every view even if setStore is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any pending bits with 0x2; together with the 0x1 from
        // setStore it forms the 0x3 mask that each binding step checks.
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

    /**
     * Only variable id 73 is accepted. It is cast to StoreInfo, so a value of another type throws
     * ClassCastException; any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property observers of the binding itself, while
        // requestRebind schedules executeBindings; the views are not updated inside this call.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * With a local field count of zero nothing is observed, so no field change ever marks this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setStore arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTraineePrintfVDownloadNumber = null;
        long distance = 0;
        int downloadNumber = 0;
        java.lang.String userLogo = null;
        java.lang.String distanceKmText = null;
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String javaLangStringDistanceDistance = null;
        java.lang.String distancMRunning = null;
        boolean isShowDistanceOne = false;
        java.lang.String storeName = null;

        // With a null store every read is skipped: distance and sales stay 0 and the name and
        // avatar stay null, so the texts show their prefixes followed by 0m and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (store != null) {
                    // read store.distance
                    distance = store.getDistance();
                    // read store.avatar
                    userLogo = store.getAvatar();
                    // read store.sales
                    downloadNumber = store.getSales();
                    // read store.nike
                    storeName = store.getNike();
                }


                // read store.distance > 1000
                isShowDistanceOne = (distance) > (1000);
                // read ("销量 ") + (store.sales)
                javaLangStringTraineePrintfVDownloadNumber = ("销量 ") + (downloadNumber);
            // The extra bits 0x8 (kilometre text) and 0x4 (metre text) are set only on the local
            // copy and select which distance string gets built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowDistanceOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read ("距离 ") + (store.distance)
            javaLangStringDistanceDistance = ("距离 ") + (distance);
            // read ((("距离 ") + (store.distance))) + ("m")
            distancMRunning = (javaLangStringDistanceDistance) + ("m");
        }
        // Integer division truncates, so 1500 and 1999 both give 1km. A distance of exactly 1000
        // is not above the threshold, so it takes the metre branch and shows 1000m.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ("距离 ") + ((store.distance) / (1000))
            distanceKmText = ("距离 ") + (distance / 1000);
            // read ((("距离 ") + ((store.distance) / (1000)))) + ("km")
            distanceKmText = (distanceKmText) + ("km");
        }
        // read (store.distance > 1000) ? km text : m text
        javaLangStringDistanceDistance = ((dirtyFlags & 0x3L) != 0) ? ((isShowDistanceOne) ? (distanceKmText) : (distancMRunning)) : (null);

        // All four views update together whenever the store bit or the full-rebind bit is set. The
        // logo call passes the avatar URL, the same drawable resource twice, and 5f.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, userLogo, getDrawableFromResource(getRoot(), 2131689864), getDrawableFromResource(getRoot(), 2131689864), 5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, javaLangStringDistanceDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelivery, javaLangStringTraineePrintfVDownloadNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
