/*
 * Binds a StoreOrder and a SimpleDateFormat onto a root LinearLayout and seven text views of an
 * order details screen. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the texts whose inputs changed. An order change refreshes the name, discount, price,
 * address, contact line, getSn() value and creation date, while an sdf change refreshes only the
 * date. Slots 8 to 13 hold id-only views, which go to the parent constructor and never receive
 * bound text.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTakeOutOrderDetailsBindingImpl extends FragmentTakeOutOrderDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These six ids fill slots 8 to 13,
        // after the root at 0 and the seven text views at 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362611, 8);
        sViewsWithIds.put(2131364553, 9);
        sViewsWithIds.put(2131364101, 10);
        sViewsWithIds.put(2131364652, 11);
        sViewsWithIds.put(2131364727, 12);
        sViewsWithIds.put(2131364592, 13);
    }
    /**
     * The root and the seven text views that receive bound text, taken from slots 0 to 7 of the
     * bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * 14 is the size of the bindings array: the root slot plus the thirteen views listed above.
     * mapBindings walks the tree under root and puts each matching view into its slot.
     */
    public FragmentTakeOutOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTakeOutOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views are cast in the parent constructor's parameter order, which is not
        // slot order (8, 10, 9, 13, 11, 12). Reordering them would bind parent fields to the wrong
        // views or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings used to find this view is cleared once the view is captured.
        // Every bound view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every text even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 is the full-refresh bit. It passes both
                // the 0x6 and 0x7 tests in executeBindings, so it covers any pending sdf or order
                // bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 and 47 are the same ids that setSdf and setOrder pass to notifyPropertyChanged. A
        // value of the wrong type for either id throws ClassCastException at the cast.
        if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        }
        else if (47 == variableId) {
            setOrder((com.ixvitro.weStar.bean.StoreOrder) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized(this) {
            // Bit 0x1 on its own makes the next pass redo only the date text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // Several setter calls made before the pass runs are merged into one executeBindings call
        // through the OR-ed bits.
        super.requestRebind();
    }
    public void setOrder(@Nullable com.ixvitro.weStar.bean.StoreOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute all seven texts, because the date also depends
            // on the order.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.SimpleDateFormat sdf = mSdf;
        com.ixvitro.weStar.bean.StoreOrder order = mOrder;
        java.lang.String orderGetDiscountJavaLangString = null;
        java.lang.String orderGetContactsJavaLangString = null;
        java.lang.String orderGetSnJavaLangString = null;
        java.lang.String orderGetDiscountJava = null;
        java.lang.String orderGetNameJavaLangString = null;
        java.lang.String orderGetPostStreetCodeJavaLangString = null;
        java.lang.String orderGetPriceJavaLangString = null;
        double orderGetDiscount = 0.0;
        double orderGetPrice = 0.0;
        java.lang.String orderGetContactNumJavaLangString = null;
        java.lang.String orderGetPostDistrictCodeJavaLangString = null;
        java.lang.String orderGetPostAddrJavaLangString = null;
        java.lang.String orderGetPostCityCodeJavaLangString = null;
        java.lang.String sdfFormatOrderGetCreateTimeJavaLangStringsdfFormatOrderGetCreateTimeJavaUtilDate = null;
        java.util.Date orderGetCreateTime = null;
        java.lang.String orderGetPostCityCodeJavaLangStringOrderGetPostDistrictCodeJavaLangString = null;
        java.lang.String orderGetContactsJavaLangStringOrderGetContactNumJavaLangString = null;

        // 0x7 matches any bit: sdf, order or full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means the order changed or everything was invalidated, so an sdf-only change
            // skips this block. With a null order the two amounts stay 0.0, and price and discount
            // both show "￥0.0".
            if ((dirtyFlags & 0x6L) != 0) {

                // Later lines reuse these locals to hold the joined strings. For example, city
                // "A", district "B", street "C" and address "D" become "ABCD", contacts "X" with
                // number "123" become "X 123", and a price of 12.5 becomes "￥12.5".
                if (order != null) {
                    // read order.getPrice()
                    orderGetPrice = order.getPrice();
                    // read order.getPostCityCode()
                    orderGetPostCityCodeJavaLangString = order.getPostCityCode();
                    // read order.getPostDistrictCode()
                    orderGetPostDistrictCodeJavaLangString = order.getPostDistrictCode();
                    // read order.getContacts()
                    orderGetContactsJavaLangString = order.getContacts();
                    // read order.getSn()
                    orderGetSnJavaLangString = order.getSn();
                    // read order.getDiscount()
                    orderGetDiscount = order.getDiscount();
                    // read order.getName()
                    orderGetNameJavaLangString = order.getName();
                    // read order.getContactNum()
                    orderGetContactNumJavaLangString = order.getContactNum();
                    // read order.getPostAddr()
                    orderGetPostAddrJavaLangString = order.getPostAddr();
                    // read order.getPostStreetCode()
                    orderGetPostStreetCodeJavaLangString = order.getPostStreetCode();
                }


                // read String.valueOf(order.getDiscount())
                orderGetDiscountJavaLangString = java.lang.String.valueOf(orderGetDiscount);
                // read String.valueOf(order.getPrice())
                orderGetPriceJavaLangString = java.lang.String.valueOf(orderGetPrice);
                // read order.getPostCityCode() + order.getPostDistrictCode()
                orderGetPostCityCodeJavaLangStringOrderGetPostDistrictCodeJavaLangString = orderGetPostCityCodeJavaLangString + orderGetPostDistrictCodeJavaLangString;
                // read order.getContacts() + " "
                orderGetContactsJavaLangStringOrderGetContactNumJavaLangString = orderGetContactsJavaLangString + " ";
                // read "￥" + String.valueOf(order.getDiscount())
                orderGetDiscountJava = "￥" + orderGetDiscountJavaLangString;
                // read "￥" + String.valueOf(order.getPrice())
                orderGetPriceJavaLangString = "￥" + orderGetPriceJavaLangString;
                // read (order.getPostCityCode() + order.getPostDistrictCode()) + order.getPostStreetCode()
                orderGetPostCityCodeJavaLangString = orderGetPostCityCodeJavaLangStringOrderGetPostDistrictCodeJavaLangString + orderGetPostStreetCodeJavaLangString;
                // read (order.getContacts() + " ") + order.getContactNum()
                orderGetContactsJavaLangString = orderGetContactsJavaLangStringOrderGetContactNumJavaLangString + orderGetContactNumJavaLangString;
                // read ((order.getPostCityCode() + order.getPostDistrictCode()) + order.getPostStreetCode()) + order.getPostAddr()
                orderGetPostAddrJavaLangString = orderGetPostCityCodeJavaLangString + orderGetPostAddrJavaLangString;
            }

            // The creation time is read outside the order-only block, because the date text must
            // also be recomputed when only sdf changes.
            if (order != null) {
                // read order.getCreateTime()
                orderGetCreateTime = order.getCreateTime();
            }

            // With a null sdf the formatted string stays null, and that null is what the date view
            // receives.
            if (sdf != null) {
                // read sdf.format(order.getCreateTime())
                sdfFormatOrderGetCreateTimeJavaLangStringsdfFormatOrderGetCreateTimeJavaUtilDate = sdf.format(orderGetCreateTime);
            }
        }
        // This uses the same mask as the block above, so the six order texts are written only when
        // they were recomputed; after an sdf-only change they keep their old text. Views 1 to 6
        // get the name, discount, price, full address, contact line and getSn() value.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderGetNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGetDiscountJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderGetPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGetPostAddrJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderGetContactsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderGetSnJavaLangString);
        }
        // Any dirty bit rewrites the date view, matching the 0x7 block that formats it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sdfFormatOrderGetCreateTimeJavaLangStringsdfFormatOrderGetCreateTimeJavaUtilDate);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdf
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
