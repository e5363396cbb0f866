/*
 * Binds an Address to a ConstraintLayout row showing a contact line, a joined address line, and a
 * default marker with its own left drawable and label. setAddress stores the address, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under a lock. When either bit is set, it reads every address field once, builds the two
 * joined strings, and picks the drawable and label from whether status equals 0. It then writes
 * these four values to three text views.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public class ItemShipAddressBindingImpl extends ItemShipAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound data are found by id and placed after the tagged ones at indexes 4
        // to 7. Index 0 holds the root and 1 to 3 hold the name, address and default texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_del, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_modify, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots in total: four tagged views and four found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the three bound texts; the four id-mapped views
        // are left as they are.
        this.mboundView0.setTag(null);
        this.tvDefault.setTag(null);
        this.tvShipAddress.setTag(null);
        this.tvShipName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and the 0x3 mask covers it, so the
                // constructor's call makes the first pass fill all three texts even with no
                // address.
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
        // Matches the id notified by setAddress; other ids return false.
        if (1 == variableId) {
            setAddress((com.ixvitro.weStar.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.ixvitro.weStar.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setAddress during this pass leaves a new bit
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.Address address = mAddress;
        java.lang.String addressContacts = null;
        java.lang.String addressContactNum = null;
        java.lang.String addressPostProvinceCode = null;
        java.lang.String addressPostCityCode = null;
        java.lang.String addressPostDistrictCode = null;
        java.lang.String addressPostStreetCode = null;
        java.lang.String addressPostAddr = null;
        // Stays 0 when the address is null, so a missing address takes the status-equals-0 branch.
        int addressStatus = 0;
        boolean addressStatusInt0 = false;
        java.lang.String addressContactsContactNum = null;
        java.lang.String addressFullAddress = null;
        java.lang.String addressDefaultText = null;
        android.graphics.drawable.Drawable addressDefaultDrawable = null;

        // Any pending bit, from a setter or invalidate-all, recomputes every derived value; one
        // variable feeds all the texts, so there is no per-field mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address.postCityCode
                    addressPostCityCode = address.getPostCityCode();
                    // read address.postDistrictCode
                    addressPostDistrictCode = address.getPostDistrictCode();
                    // read address.contacts
                    addressContacts = address.getContacts();
                    // read address.postProvinceCode
                    addressPostProvinceCode = address.getPostProvinceCode();
                    // read address.contactNum
                    addressContactNum = address.getContactNum();
                    // read address.postStreetCode
                    addressPostStreetCode = address.getPostStreetCode();
                    // read address.status
                    addressStatus = address.getStatus();
                    // read address.postAddr
                    addressPostAddr = address.getPostAddr();
                }


                // read (address.status) == (0)
                addressStatusInt0 = (addressStatus) == (0);
            // record which branch of address.status == 0 is bound
            if ((dirtyFlags & 0x3L) != 0) {
                if (addressStatusInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((address.contacts) + ("  ")) + (address.contactNum)
                addressContactsContactNum = ((addressContacts) + ("  ")) + (addressContactNum);
                // read ((((address.postProvinceCode) + (address.postCityCode)) + (address.postDistrictCode)) + (address.postStreetCode)) + (address.postAddr)
                addressFullAddress = ((((addressPostProvinceCode) + (addressPostCityCode)) + (addressPostDistrictCode)) + (addressPostStreetCode)) + (addressPostAddr);
                // read (address.status) == (0) ? default drawable : set-as-default drawable
                addressDefaultDrawable = ContextCompat.getDrawable(getRoot().getContext(), addressStatusInt0 ? 2131232081 : 2131689588);
                // read (address.status) == (0) ? "默认" : "已设为默认"
                addressDefaultText = (addressStatusInt0) ? ("默认") : ("已设为默认");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is set before the label, and both come from the same status test:
            // status 0 selects the first resource and first label, while any other value, e.g. 1,
            // selects the second of each.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvDefault, addressDefaultDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefault, addressDefaultText);
            // Province, city, district and street codes and the address text are joined with no
            // separator, so they appear run together in this order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipAddress, addressFullAddress);
            // The name line is the contacts, two spaces, then the number; for example contacts A
            // and number 123 give "A  123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipName, addressContactsContactNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
