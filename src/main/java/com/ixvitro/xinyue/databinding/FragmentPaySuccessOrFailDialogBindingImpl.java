/*
 * Implements the payment result dialog binding, turning four variables into the state of three
 * TextViews. mboundView1 shows the title with an icon above it and a text color, mboundView2 shows
 * the amount, and mboundView3 shows the content message. Each setter stores its value, ORs in its
 * own bit (content 0x1, isSuccess 0x2, money 0x4, showType 0x8), notifies observers and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock. It then checks masks that
 * include the invalidate-all bit 0x10 to choose what to recompute and which views to write. Bits
 * above 0x10 exist only in the local copy during one pass.
 */
package com.ixvitro.xinyue.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

public class FragmentPaySuccessOrFailDialogBindingImpl extends FragmentPaySuccessOrFailDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvConfirm is located by id, at slot 4. Slots 0 to 3 are the root and the three
        // bound TextViews, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentPaySuccessOrFailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaySuccessOrFailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings (0x11, 0x12, 0x14, 0x1a)
                // includes, so the next pass recomputes and rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id to the typed setter. A value of the wrong type for its id throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.isSuccess == variableId) {
            setIsSuccess((Boolean) variable);
        }
        else if (BR.money == variableId) {
            setMoney((Double) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setIsSuccess(@Nullable Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable Double Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable String ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showType);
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
        java.lang.String content = mContent;
        java.lang.Boolean isIsSuccess = mIsSuccess;
        java.lang.Double isMoney = mMoney;
        java.lang.String isShowType = mShowType;
        boolean contentEmpty = false;
        int contentVisibility = 0;
        boolean isSuccess = false;
        int titleColor = 0;
        Drawable titleDrawable = null;
        java.lang.String titleText = null;
        double money = 0.0;
        boolean isMoneyGt0 = false;
        java.lang.String moneyText = null;
        int moneyVisibility = 0;

        // 0x11 means content changed or invalidate-all. An empty or null content hides
        // mboundView3: content "" gives GONE, while content "Paid" gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isEmpty(content)
                contentEmpty = TextUtils.isEmpty(content);
            if((dirtyFlags & 0x11L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read isEmpty(content) ? View.GONE : View.VISIBLE
                contentVisibility = ((contentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1a means isSuccess, showType or invalidate-all, because the title text depends on both
        // variables. A null isSuccess unboxes to false.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read isSuccess
                isSuccess = androidx.databinding.ViewDataBinding.safeUnbox(isIsSuccess);
            if((dirtyFlags & 0x12L) != 0) {
                if(isSuccess) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(isSuccess) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x14 means money changed or invalidate-all; a null money unboxes to 0.0.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(money)
                money = androidx.databinding.ViewDataBinding.safeUnbox(isMoney);
                // Only strictly positive amounts are shown, so 0.0 and negative values hide
                // mboundView2.
                isMoneyGt0 = (money) > (0.0);
            if((dirtyFlags & 0x14L) != 0) {
                if(isMoneyGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // String.valueOf on a double always has a decimal part: 12.5 gives the currency sign
            // followed by 12.5, and 12 gives it followed by 12.0.
            moneyText = "￥" + java.lang.String.valueOf(money);


                // read money > 0 ? View.VISIBLE : View.GONE
                moneyVisibility = ((isMoneyGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Relies on isSuccess from the 0x1a block above. Because 0x12 is a subset of 0x1a, that
        // block has always run when this one runs. The drawable and color are resolved from the
        // root view's context on each pass.
        if ((dirtyFlags & 0x12L) != 0) {
                // success icon and gray text, otherwise failure icon and red text
                titleDrawable = ((isSuccess) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_payment_success)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_payment_failed)));
                titleColor = ((isSuccess) ? (ContextCompat.getColor(getRoot().getContext(), R.color.gray)) : (ContextCompat.getColor(getRoot().getContext(), R.color.red)));
        }
        // Example: showType "Payment" with isSuccess true gives "Payment" followed by the success
        // suffix. With isSuccess null or false, the failure suffix follows instead.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read isSuccess ? showType + "成功！" : showType + "失败！"
                    titleText = (isSuccess) ? ((isShowType) + ("成功！")) : ((isShowType) + ("失败！"));
        }
        // The icon and color are rewritten only when isSuccess or invalidate-all is flagged. The
        // title text below is also rewritten when only showType changes.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, titleDrawable);
            this.mboundView1.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(moneyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moneyText);
        }
        // The content text is written even when empty, so a hidden view still holds the latest
        // value.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): isSuccess
        flag 2 (0x4L): money
        flag 3 (0x8L): showType
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isSuccess false: icon_payment_failed
        flag 6 (0x40L): isSuccess true: icon_payment_success
        flag 7 (0x80L): money > 0 false
        flag 8 (0x100L): money > 0 true
        flag 9 (0x200L): isSuccess false: showType + "失败！"
        flag 10 (0x400L): isSuccess true: showType + "成功！"
        flag 11 (0x800L): content not empty
        flag 12 (0x1000L): content empty
        flag 13 (0x2000L): isSuccess false: red
        flag 14 (0x4000L): isSuccess true: gray
    flag mapping end*/
}
