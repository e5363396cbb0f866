/*
 * Keeps an address dialog's save button and two text fields in step with one Address object.
 * setAddress stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll resets the flags to 0x2 and does the same. executeBindings then takes and clears
 * the flags under the lock, derives the three strings from the current Address and writes them to
 * the views.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddressDialogBindingImpl extends FragmentAddressDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id that mapBindings looks up under the root, and each value is the
        // slot that view fills in the bindings array, here slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 4);
        sViewsWithIds.put(2131364567, 5);
        sViewsWithIds.put(2131362376, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field change
        // to handle; each cast must match the view at that slot or a ClassCastException ends
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSave.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three views even when no Address has been set,
        // using the null-address branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes every 0x3 check in
                // executeBindings, so a dropped 0x1 bit loses nothing.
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
        // Only id 1, the id setAddress reports through notifyPropertyChanged, is handled; any
        // other id changes nothing and returns false.
        if (1 == variableId) {
            setAddress((com.ixvitro.weStar.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setAddress during this pass sets a fresh bit
        // for a further pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBtnText = null;
        java.lang.String addressContactsJavaLangObjectNull = null;
        java.lang.String addressContactNumJavaLangObjectNull = null;
        com.ixvitro.weStar.bean.Address address = mAddress;
        java.lang.String addressContacts = null;
        java.lang.String addressContactNum = null;
        boolean addressJavaLangObjectNull_1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read address == null
                addressJavaLangObjectNull_1 = (address) == (null);
            // Branch bits mark which side of each null test is needed: a present address adds 0x4
            // and 0x40 so both getters below run, and a null one adds 0x8 and 0x80. Example: after
            // setAddress with a non-null value, 0x1 becomes 0x45 here.
            if((dirtyFlags & 0x3L) != 0) {
                if(addressJavaLangObjectNull_1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read address != null ? "更新" : "保存"
                addressBtnText = ((!addressJavaLangObjectNull_1) ? ("更新") : ("保存"));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (address != null) {
                    // read address.contacts
                    addressContacts = address.getContacts();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (address != null) {
                    // read address.contactNum
                    addressContactNum = address.getContactNum();
                }
        }
        // A null address gives empty strings for both fields; a present one passes on its getter
        // results, which can still be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read address == null ? "" : address.contacts
                addressContactsJavaLangObjectNull = ((addressJavaLangObjectNull_1) ? ("") : (addressContacts));

                // read address == null ? "" : address.contactNum
                addressContactNumJavaLangObjectNull = ((addressJavaLangObjectNull_1) ? ("") : (addressContactNum));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The button gets the first label for a present address and the second for a null one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, addressBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addressContactsJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addressContactNumJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
