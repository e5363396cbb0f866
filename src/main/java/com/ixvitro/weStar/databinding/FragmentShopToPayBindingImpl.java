/*
 * Concrete binding for the payment screen. It resolves the views from the inflated hierarchy and
 * turns changes to the address and channel variables into text, colour and drawable updates. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the view groups whose
 * bits are set. Bit 0x1 means address, 0x2 channel and 0x4 everything, so the invalidateAll call
 * in the constructor refreshes both groups on the first pass.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easecallkit.R;

public class FragmentShopToPayBindingImpl extends FragmentShopToPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 6 to 14. Slots 0 to 5
        // hold the views found by their tags, which carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(2131364836, 7);
        sViewsWithIds.put(2131364481, 8);
        sViewsWithIds.put(2131364101, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.ll_address, 12);
        sViewsWithIds.put(2131364633, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
    }
    /**
     * Slot 0, the layout's root view, kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout layoutAddress;
    /**
     * Shows the contact name or a fixed placeholder, in a colour that depends on whether an
     * address is set. mboundView2 shows the contact number and mboundView3 the joined postal
     * address.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentShopToPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, one entry for each index 0 to 14
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShopToPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag by which this view was found once it has its slot. The same is done below
        // for each tagged view, including tvWx and tvZfb in slots 4 and 5.
        this.layoutAddress = (android.widget.LinearLayout) bindings[0];
        this.layoutAddress.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvWx.setTag(null);
        this.tvZfb.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Must run after every view field is assigned, because the first binding pass writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone is enough because it matches both the 0x5
                // and the 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 9 belong to this layout. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (1 == variableId) {
            setAddress((com.ixvitro.weStar.bean.Address) variable);
        }
        else if (9 == variableId) {
            setChannel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.ixvitro.weStar.bean.Address Address) {
        // The value is stored first and the bit ORed in, so several calls made before the next
        // pass merge into one update.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts for the address.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable java.lang.Integer Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x2 drives only the drawables of tvWx and tvZfb; the address views are left as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable local fields, so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared under the lock, a setter running during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.Address address = mAddress;
        int channelValue = 0;
        java.lang.Integer channel = mChannel;
        java.lang.String addressContactNum = null;
        android.graphics.drawable.Drawable tvWxDrawable = null;
        android.graphics.drawable.Drawable tvZfbDrawable = null;
        java.lang.String addressContacts = null;
        boolean addressContactNumEmpty = false;
        int contactsTextColor = 0;
        java.lang.String contactsText = null;
        java.lang.String fullAddress = null;
        boolean channelNumber1 = false;
        boolean channelNumber2 = false;

        java.lang.String addressPostProvinceCode = null;
        java.lang.String addressPostCityCode = null;
        java.lang.String addressPostStreetCode = null;
        java.lang.String addressPostAddr = null;
        // 0x5 matches a setAddress call (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read address == null
            addressContactNumEmpty = (address) == (null);

            if((dirtyFlags & 0x5L) != 0) {
                // The branch bits record the null test for later steps. 0x200 and 0x80 are set
                // only for a non-null address, and they gate reading the contact name and the
                // postal parts below.
                if(addressContactNumEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // gray text while no address is set
                contactsTextColor = ((addressContactNumEmpty) ? (getColorFromResource(mboundView1, R.color.gray)) : (getColorFromResource(mboundView1, 2131099866)));
                if (address != null) {
                    // read address.contactNum
                    addressContactNum = address.getContactNum();
                }
        }
        // 0x6 matches setChannel (0x2) or a full invalidation (0x4). Example: a null channel
        // unboxes to 0, neither test is true, and both tvWx and tvZfb get the second drawable. A
        // channel of 1 gives tvZfb the first drawable and tvWx the second.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(channel)
                channelValue = ViewDataBinding.safeUnbox(channel);
                // read (ViewDataBinding.safeUnbox(channel)) == (1)
                channelNumber1 = (channelValue) == (1);
                // read (ViewDataBinding.safeUnbox(channel)) == (2)
                channelNumber2 = (channelValue) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(channelNumber1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(channelNumber2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // channel 2 marks the WeChat option as selected
                tvWxDrawable = ((channelNumber2) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689651)) : (ContextCompat.getDrawable(getRoot().getContext(), 2131231476)));
                // channel 1 marks the Alipay option as selected
                tvZfbDrawable = ((channelNumber1) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689651)) : (ContextCompat.getDrawable(getRoot().getContext(), 2131231476)));
        }
        // Reached only with 0x200 set, that is, in a pass where the address was non-null.
        if (((dirtyFlags & 0x200L) != 0)
                    && (address != null)) {
                // read address.contacts
                addressContacts = address.getContacts();
        }
        // Joins the four postal parts in order with no separator; for example, parts A, B, C and D
        // give ABCD. For a null address this block is skipped and the empty-string choice below
        // applies.
        if ((dirtyFlags & 0x80L) != 0) {

                if (address != null) {
                    // read address.postProvinceCode
                    addressPostProvinceCode = address.getPostProvinceCode();
                    // read address.postCityCode
                    addressPostCityCode = address.getPostCityCode();
                    // read address.postStreetCode
                    addressPostStreetCode = address.getPostStreetCode();
                    // read address.postAddr
                    addressPostAddr = address.getPostAddr();
                }


                // read address.postProvinceCode + address.postCityCode
                fullAddress = (addressPostProvinceCode) + (addressPostCityCode);
                // read (address.postProvinceCode + address.postCityCode) + (address.postStreetCode)
                fullAddress = (fullAddress) + (addressPostStreetCode);
                // read ((address.postProvinceCode + address.postCityCode) + (address.postStreetCode)) + (address.postAddr)
                fullAddress = (fullAddress) + (addressPostAddr);
        }

        // For a null address the name view gets a fixed placeholder and the address view an empty
        // string, while mboundView2 receives the still-null addressContactNum.
        if ((dirtyFlags & 0x5L) != 0) {

                // read address == null ? "暂无收货地址，新增" : address.contacts
                contactsText = ((addressContactNumEmpty) ? ("暂无收货地址，新增") : (addressContacts));
                // read address == null ? "" : full address
                fullAddress = ((addressContactNumEmpty) ? ("") : (fullAddress));
        }
        // Views are written only for groups whose bits were set, so a channel-only change leaves
        // the address texts and colour untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(contactsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressContactNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fullAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setDrawableRight replaces only the right-hand compound drawable of each TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvWx, tvWxDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvZfb, tvZfbDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
