/*
 * Implements the task header binding: it shows the total task amount as text and sends clicks on
 * cl11 to the presenter. setPresenter and setTotalTaskMoney store their value, set bit 0x1 or 0x2
 * in mDirtyFlags and request a rebind. executeBindings then rewrites the total when bit 0x2 or the
 * full-rebind bit 0x4 is set. The click listener is installed only on a full rebind, and it reads
 * mPresenter when a click arrives, so swapping the presenter needs no view update.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.generated.callback.OnClickListener;
import com.ixvitro.weStar.presenter.TaskPresenter;

// 任务 Header 的 DataBinding 实现类
public class HeaderTaskItemBindingImpl extends HeaderTaskItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 17 are found by view id. Slots 1 and 2 hold cl11 and tvTaskTotalIncome, the
        // only child views this class writes to.
        sViewsWithIds.put(2131364483, 3);
        sViewsWithIds.put(2131364484, 4);
        sViewsWithIds.put(2131362677, 5);
        sViewsWithIds.put(2131362236, 6);
        sViewsWithIds.put(2131364486, 7);
        sViewsWithIds.put(2131362238, 8);
        sViewsWithIds.put(2131364492, 9);
        sViewsWithIds.put(2131364493, 10);
        sViewsWithIds.put(2131364494, 11);
        sViewsWithIds.put(2131362598, 12);
        sViewsWithIds.put(2131362240, 13);
        sViewsWithIds.put(2131364503, 14);
        sViewsWithIds.put(2131362241, 15);
        sViewsWithIds.put(2131364506, 16);
        sViewsWithIds.put(2131364507, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with this object as its listener and source id 1, then
     * attached to cl11 by executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback14;

    // variables
    private long mDirtyFlags = -1L;

    public HeaderTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings is the array length, covering slot indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass's parameter order, so the order must match it. A local field
     * count of 0 means no observable fields are tracked.
     */
    private HeaderTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
        );
        // Clears the tags on the three views this class uses directly, after mapBindings has
        // located them.
        this.cl11.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTotalIncome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (55 == variableId) {
            setPresenter((TaskPresenter) variable);
        }
        else if (79 == variableId) {
            setTotalTaskMoney((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TaskPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTotalTaskMoney(@Nullable Double TotalTaskMoney) {
        this.mTotalTaskMoney = TotalTaskMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        Double TotalTaskMoney = mTotalTaskMoney;

        // Variables
        String TotalTaskMoneyJavaLangStringValueTotalTaskMoney = null;

        // safeUnbox maps a null total to 0.0, so the text becomes "0.0". A total of 12.5 gives
        // "12.5".
        if ((dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(safeUnbox(TotalTaskMoney))
                TotalTaskMoneyJavaLangStringValueTotalTaskMoney = String.valueOf(ViewDataBinding.safeUnbox(TotalTaskMoney));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only when every view is being
            // rebound.
            this.cl11.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskTotalIncome, TotalTaskMoneyJavaLangStringValueTotalTaskMoney);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        TaskPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toWalletFragment(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
