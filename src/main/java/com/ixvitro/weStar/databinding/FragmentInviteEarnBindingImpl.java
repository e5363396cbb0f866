/*
 * Binds a nullable Integer state to the invite screen. When the state is above zero, the money
 * text is hidden and the open button gets the first label; otherwise the money text shows and the
 * button gets the second. setState and setVariable store the value and raise dirty bit 0x1, and
 * invalidateAll raises 0x2. executeBindings then consumes the bits under the lock before writing
 * the two views.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public class FragmentInviteEarnBindingImpl extends FragmentInviteEarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id fill slots 3 to 6; slots 0 to 2 come from binding tags, and those
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvOrders, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInviteEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound text views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 71 is the only one handled; other ids return false with no side effects, and
        // a non-Integer value fails the cast.
        if (71 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 71 are told before executeBindings is scheduled.
        notifyPropertyChanged(71);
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
            // Taking and clearing the flags in one locked step keeps a concurrent setState from
            // being lost, because its new bit starts the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer state = mState;
        int tvMoneyVisibility = 0;
        boolean stateGreaterThanZero = false;
        java.lang.String tvOpenText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read (state) > (0)
                stateGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(state)) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(stateGreaterThanZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (state) > (0) ? View.GONE : View.VISIBLE
                tvMoneyVisibility = ((stateGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvOpenText = ((stateGreaterThanZero) ? ("立即分享") : ("立即开卡领取权益"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMoney.setVisibility(tvMoneyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, tvOpenText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
