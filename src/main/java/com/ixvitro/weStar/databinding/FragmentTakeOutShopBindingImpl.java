/*
 * Binds a StoreInfo to a shop header whose root is a ConstraintLayout, showing the store avatar,
 * the store name and a distance line. The constructor maps the layout's views into an array,
 * passes them to the base class, clears their tags and calls invalidateAll, so the first pass
 * draws from whatever store is current, including null. setStore and setVariable keep the value,
 * raise dirty bit 0x1 and request a rebind. executeBindings later copies and clears the bits under
 * the lock and pushes the derived values to the views. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentTakeOutShopBindingImpl extends FragmentTakeOutShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Fills slots 4 through 13 of the bindings array with views found by id. The id values
        // serve only as lookup keys; slots 0 to 3 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362622, 4);
        sViewsWithIds.put(2131362657, 5);
        sViewsWithIds.put(2131363814, 6);
        sViewsWithIds.put(2131364713, 7);
        sViewsWithIds.put(2131363824, 8);
        sViewsWithIds.put(2131364577, 9);
        sViewsWithIds.put(2131363820, 10);
        sViewsWithIds.put(2131364679, 11);
        sViewsWithIds.put(2131363823, 12);
        sViewsWithIds.put(2131365000, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTakeOutShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the array that mapBindings fills: one slot for each index from 0 to
        // 13 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTakeOutShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none tracked, onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view that has a binding expression.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the full pass even though no store has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The flags are assigned rather than or-ed, which
                // drops a pending 0x1; the 0x3 mask still covers that case.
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
        // 73 is the only variable id accepted here. Any other id returns false, so the caller sees
        // that nothing was applied.
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change under the same id 73, but the views change later, in
        // executeBindings, not in this method.
        notifyPropertyChanged(73);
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
            // Copying and resetting under the lock means a setStore that arrives during this pass
            // raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storeDistanceGT1000 = false;
        long storeDistance = 0;
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String distanceKilometersText = null;
        java.lang.String storeAvatar = null;
        java.lang.String storeNike = null;
        java.lang.String distanceMetersText = null;
        java.lang.String distance = null;

        // Either a new store (0x1) or a full invalidation (0x2) recomputes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null store the defaults remain: distance 0 gives the metre text with 0,
                // and a null avatar and a null name go to the image loader and the name view.
                if (store != null) {
                    // read store.distance
                    storeDistance = store.getDistance();
                    // read store.avatar
                    storeAvatar = store.getAvatar();
                    // read store.nike
                    storeNike = store.getNike();
                }


                // read store.distance > 1000
                storeDistanceGT1000 = (storeDistance) > (1000L);
            // Local bits 0x8 and 0x4 record which branch of the distance conditional applies, so
            // only that one string is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(storeDistanceGT1000) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Integer division truncates: 2500 gives "2km". Exactly 1000 fails the > test and
            // shows as "1000m".
            distanceKilometersText = ("距离 "+(storeDistance / 1000)+"km");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            distanceMetersText = ("距离 "+storeDistance+"m");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read store.distance > 1000 ? "距离 "+(store.distance / 1000)+"km" : "距离 "+store.distance+"m"
                distance = ((storeDistanceGT1000) ? (distanceKilometersText) : (distanceMetersText));

            // The same drawable resource is fetched twice and passed in both drawable positions,
            // with 5.0f as the last argument.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, storeAvatar, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, storeNike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
