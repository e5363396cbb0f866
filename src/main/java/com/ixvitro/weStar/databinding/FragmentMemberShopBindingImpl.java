/*
 * Connects a member-shop layout to a MemberShopPresenter. The constructor maps the layout's views
 * into a bindings array, hands the named ones to the base class and creates two click callbacks
 * with source ids 1 and 2. invalidateAll marks the listener bit dirty and asks for a rebind, so
 * the first executeBindings attaches the callbacks to imgMore and the TextView in slot 1. On a
 * click, _internalCallbackOnClick reads the current presenter and sends source 1 to toSearch and
 * source 2 to toShopSort, and does nothing while no presenter is set. The dirty flags are shared
 * state, guarded by synchronizing on this.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMemberShopBindingImpl extends FragmentMemberShopBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends the view with that id to the given slot of the bindings array. The slot
        // numbers must match the casts in the private constructor; for example, slot 8 is cast to
        // ViewPager2.
        sViewsWithIds.put(2131362611, 3);
        sViewsWithIds.put(2131364778, 4);
        sViewsWithIds.put(2131362656, 5);
        sViewsWithIds.put(2131364110, 6);
        sViewsWithIds.put(2131364210, 7);
        sViewsWithIds.put(2131365000, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clicking this TextView fires the callback with source id 1, which leads to toSearch.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 carries source id 2 and mCallback29 carries source id 1. The ids, not the field
     * names, decide which presenter method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, because the private constructor reads indices 0 through 8; the count must
        // cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMemberShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // setTag(null) clears the tags on the views this binding drives, and setRootTag then
        // stores this binding on the root view.
        this.imgMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        // Only the listener bit (0x2) is left set, so the first executeBindings attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the only bit executeBindings acts on, so
                // dropping a pending 0x1 from setPresenter loses nothing.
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
        // 55 is the id this class uses for the presenter, the same value setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and sets nothing.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.MemberShopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.MemberShopPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never checks bit 0x1. The click callbacks read mPresenter at click
            // time, so a new presenter takes effect without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgMore.setOnClickListener(mCallback30);
            this.mboundView1.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.ixvitro.weStar.presenter.MemberShopPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // Presenter is a local copy, so the null check and the call see the same object
                // even if setPresenter runs on another thread. With no presenter, the click is
                // ignored.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.toSearch(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback30, which executeBindings attaches to imgMore.
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.ixvitro.weStar.presenter.MemberShopPresenter Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.toShopSort(callbackArg_0);
                }
                break;
            }
        }
    }
}
