/*
 * Fills one order row from a date format and an order: name, money, phone, payment status, status
 * background and add time. Each setter stores its value, sets a dirty bit (0x1 for the format, 0x2
 * for the order, 0x4 for a full invalidate) and requests a rebind. executeBindings takes and
 * clears the mask under the lock, derives every display string, and writes only the views whose
 * inputs changed. A change of format alone therefore refreshes just the time text.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemComboOrderBindingImpl extends ItemComboOrderBinding {

    /**
     * Both are null: there are no included layouts, and every bound view is located through its
     * binding tag rather than through a view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemComboOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 7 slots, one per tagged view. The
        // private constructor unpacks these slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemComboOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each lookup tag is cleared once its view is held in a field. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvPayState.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed. 0x4 passes both the 0x6 and 0x7 tests in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id this layout does not use returns false, so the caller can tell the value was not
        // taken. A value of the wrong type throws ClassCastException at the cast.
        if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        } else if (47 == variableId) {
            setOrder((com.ixvitro.weStar.bean.UnicomOrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        // The field is written before bit 0x1 is set, so the pass that sees the bit reads the new
        // format. notifyPropertyChanged informs property listeners, and requestRebind schedules
        // executeBindings.
        this.mSdf = Sdf;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.ixvitro.weStar.bean.UnicomOrderInfo Order) {
        // Bit 0x2 sends the next pass through every order-derived view as well as the time text.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and zeroed in one locked step. A setter called during this pass
            // then sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from the same pair of
        // values.
        java.text.SimpleDateFormat sdf = mSdf;
        com.ixvitro.weStar.bean.UnicomOrderInfo order = mOrder;

        java.lang.String stringValueTvMoney = null;
        int orderPayType = 0;
        java.lang.String orderPhone = null;
        java.util.Date orderAddtime = null;
        double orderMoney = 0.0;
        java.lang.String stringValueTvTime = null;
        android.graphics.drawable.Drawable tvPayStateAndroidDrawableW45dpH24dpCContextGetTvPayState = null;
        java.lang.String orderName = null;
        boolean orderPayTypeEqualsOneInteger0OrderPayTypeInt1 = false;
        boolean orderPayTypeEqualsZeroInteger0OrderPayTypeInt0 = false;
        int orderPayType2 = 0;
        boolean orderPayType2Equals2Integer0OrderPayType2Int2 = false;
        java.lang.String orderPayType2CancelPayOrderPayTypeOneP = null;
        java.lang.String ordinalizeValueTvPayState = null;
        boolean orderPhoneIsEmpty = false;
        java.lang.String orderPhoneTvPhone = null;
        int tvPhoneAndroidVISIBLEAndroidINVISIBLE = 0;

        // With a null order the defaults above apply, so the row shows "￥0.0", an empty phone and
        // the status for payType 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // Only an order change or a full invalidate recomputes the order fields. A
                // format-only change skips straight to the time text.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (order != null) {
                        // read order.getMoney()
                        orderMoney = order.getMoney();
                        // read order.getPayType()
                        orderPayType = order.getPayType();
                        // read order.getName()
                        orderName = order.getName();
                        // read order.getPhone()
                        orderPhone = order.getPhone();
                    }
                    // read "￥" + order.getMoney()
                    stringValueTvMoney = ("￥") + (orderMoney);
                    // read order.getPayType() == 0
                    orderPayTypeEqualsZeroInteger0OrderPayTypeInt0 = (orderPayType) == (0);
                    // read order.getPayType() == 1
                    orderPayTypeEqualsOneInteger0OrderPayTypeInt1 = (1) == (orderPayType);
                // read TextUtils.isEmpty(order.getPhone())
                orderPhoneIsEmpty = android.text.TextUtils.isEmpty(orderPhone);
                // The local mask gains branch bits that record which way each test went. 0x20
                // (payType is not 0) and 0x2000 (payType is neither 0 nor 1) are read later to
                // pick the status text.
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderPayTypeEqualsZeroInteger0OrderPayTypeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The status background that follows is one drawable resource when payType is 1
                // and another one otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderPayTypeEqualsOneInteger0OrderPayTypeInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x2000 is set only when payType is neither 0 nor 1. This limits the payType-2
                // test below to that case.
                if((dirtyFlags & 0x20L) != 0) {
                    if(orderPayTypeEqualsOneInteger0OrderPayTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderPhoneIsEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // background depends on order.getPayType() == 1
                tvPayStateAndroidDrawableW45dpH24dpCContextGetTvPayState = ((orderPayTypeEqualsOneInteger0OrderPayTypeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPayState.getContext(), 2131232059)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPayState.getContext(), 2131230888)));
                }
            // Add time is read outside the 0x6 test because the time text depends on both
            // variables. With a null sdf the time text is set to null.
            if (order != null) {
                // read order.getAddtime()
                orderAddtime = order.getAddtime();
            }

            // read sdf != null
            if (sdf != null) {
                stringValueTvTime = sdf.format(orderAddtime);
            }

                    }

        // The phone text is "" when getPhone() is null or empty. The index-6 view is VISIBLE only
        // when the phone is empty and payType is 1; otherwise it is GONE. For example, payType 1
        // with no phone shows it, while payType 1 with a phone hides it.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read TextUtils.isEmpty(order.getPhone()) ? "" : order.getPhone()
                    orderPhoneTvPhone = ((orderPhoneIsEmpty) ? ("") : (orderPhone));
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderPhoneIsEmpty && orderPayTypeEqualsOneInteger0OrderPayTypeInt1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read (TextUtils.isEmpty(order.getPhone()) && order.getPayType() == 1) ? View.VISIBLE : View.GONE
                tvPhoneAndroidVISIBLEAndroidINVISIBLE = ((orderPhoneIsEmpty && orderPayTypeEqualsOneInteger0OrderPayTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Status text for a payType outside 0 and 1. payType is read from the order again, falling
        // back to the value already read, and gives "取消支付" for 2 and "支付异常" for any other value,
        // such as 3.
        if ((dirtyFlags & 0x2000L) != 0) {



                    // read order.getPayType()
                    orderPayType2 = ((order != null) ? (order.getPayType()) : (orderPayType));


                    // read 2 == order.getPayType()
                    orderPayType2Equals2Integer0OrderPayType2Int2 = 2 == orderPayType2;
            if((dirtyFlags & 0x2000L) != 0) {
                if(orderPayType2Equals2Integer0OrderPayType2Int2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read 2 == order.getPayType() ? "取消支付" : "支付异常"
                    orderPayType2CancelPayOrderPayTypeOneP = ((orderPayType2Equals2Integer0OrderPayType2Int2) ? ("取消支付") : ("支付异常"));
        }

        // For payType 1 the 0x2000 block was skipped, so this block supplies "支付完成".
        if ((dirtyFlags & 0x20L) != 0) {
                    // read order.getPayType() == 1 ? "支付完成" : (2 == order.getPayType() ? "取消支付" : "支付异常")
                    if (orderPayTypeEqualsOneInteger0OrderPayTypeInt1) {
                        orderPayType2CancelPayOrderPayTypeOneP = "支付完成";
                    }
        }

        // payType 0 gives "支付中"; any other value uses the text built above. Trace for payType 2:
        // it is not 0, so 0x20 is set; it is not 1, so 0x2000 is set; 2 == 2 gives "取消支付".
        if ((dirtyFlags & 0x6L) != 0) {
                    // read order.getPayType() == 0 ? "支付中" : (order.getPayType() == 1 ? "支付完成" : (2 == order.getPayType() ? "取消支付" : "支付异常"))
                    ordinalizeValueTvPayState = ((orderPayTypeEqualsZeroInteger0OrderPayTypeInt0) ? ("支付中") : (orderPayType2CancelPayOrderPayTypeOneP));
        }
        // The order-driven views are written together. Money is "￥" joined to the double, so 12.5
        // shows "￥12.5" and 10 shows "￥10.0".
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView6.setVisibility(tvPhoneAndroidVISIBLEAndroidINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringValueTvMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPayState, tvPayStateAndroidDrawableW45dpH24dpCContextGetTvPayState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayState, ordinalizeValueTvPayState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, orderPhoneTvPhone);
        }
        // The time text is written on any change, so a new date format alone reformats it without
        // touching the other views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueTvTime);
        }
    }

    /**
     * Returns false for every call, since no local observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
