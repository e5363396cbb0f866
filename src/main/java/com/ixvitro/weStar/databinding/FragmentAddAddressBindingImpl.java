/*
 * Implements the address form binding: it shows the contact name and number of the bound Address
 * and picks a title by whether an address is bound at all. setAddress stores the value, sets bit
 * 0x1 under the object lock and asks for a rebind; invalidateAll sets 0x2. executeBindings takes
 * and clears the flags in one locked step, and either bit makes it recompute all three values and
 * write the name field, the phone field and the title.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.bean.Address;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids found by mapBindings and values their slots; these fill slots 4 to 6,
        // while slots 0 to 3 hold the root, the title, the name field and the phone field, found
        // by their binding tags.
        sViewsWithIds.put(2131364567, 4);
        sViewsWithIds.put(2131362376, 5);
        sViewsWithIds.put(2131362152, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The four views found by binding tags have those tags cleared now that they are captured.
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which the 0x3 mask below still matches, so the
                // first pass fills the views before any address is set.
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
        // The same id goes to notifyPropertyChanged in setAddress; other ids change nothing and
        // return false.
        if (1 == variableId) {
            setAddress((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Under the lock so that the locked read-and-reset in executeBindings does not drop
            // this bit.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = mAddress;
        String addressTitle = null;
        String addressContactNum = null;
        String addressContacts = null;
        boolean addressNull = false;

        // The mask 0x3 matches both the setAddress bit and the invalidateAll bit, so either one
        // recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {
                // read address == null
                addressNull = (address) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // With a null address, contacts and number stay null and the name and phone fields
                // are set to null text.
                if (address != null) {
                    addressContacts = address.getContacts();
                    addressContactNum = address.getContactNum();
                }

                // For example, the first pass after construction has no address, so the first
                // string is chosen; after setAddress with a non-null Address the flags are 0x1 and
                // the second string is shown.
                addressTitle = addressNull ? "添加收货地址" : "修改收货地址";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written whenever either input bit is set, even if its value is
            // unchanged.
            TextViewBindingAdapter.setText(this.etName, addressContacts);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, addressContactNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, addressTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
        flag 2 (0x4L): address == null ? "添加收货地址" : "修改收货地址"
        flag 3 (0x8L): address == null ? "添加收货地址" : "修改收货地址"
    flag mapping end*/
}
