/*
 * Concrete binding for FragmentDiscoverBinding's layout. It resolves 37 binding slots from the
 * inflated views, passes 30 of them to the base class, and keeps the root and six clickable
 * containers itself. It gives each of seven views, the six plus viewGroupBuy, its own
 * OnClickListener. Each listener has a source id from 1 to 7 and calls back into
 * _internalCallbackOnClick, which reads mPresenter when the tap happens and forwards it to one
 * presenter method. mDirtyFlags is guarded by synchronized(this): setPresenter and invalidateAll
 * set bits, and executeBindings copies and clears them, installing listeners only when the
 * invalidate-all bit 0x2 is set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvitro.weStar.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, covering slots 8 to 36.
        // Slots 0 to 7 do not appear here; those views are found by mapBindings without an id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 ends up as tvTitle through the bindings[8] argument in the private constructor.
        sViewsWithIds.put(2131364828, 8);
        sViewsWithIds.put(2131362604, 9);
        sViewsWithIds.put(2131362725, 10);
        sViewsWithIds.put(2131364486, 11);
        sViewsWithIds.put(2131364487, 12);
        sViewsWithIds.put(2131362596, 13);
        sViewsWithIds.put(2131362726, 14);
        sViewsWithIds.put(2131363816, 15);
        sViewsWithIds.put(2131364488, 16);
        sViewsWithIds.put(2131364489, 17);
        sViewsWithIds.put(2131362597, 18);
        sViewsWithIds.put(2131362727, 19);
        sViewsWithIds.put(2131364503, 20);
        sViewsWithIds.put(2131362599, 21);
        sViewsWithIds.put(2131362728, 22);
        // Worked example: R.id.line3 maps to slot 23, and bindings[23] is the second View
        // argument, which the base class stores as line3.
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(2131364504, 24);
        sViewsWithIds.put(2131362600, 25);
        sViewsWithIds.put(2131362729, 26);
        sViewsWithIds.put(2131364509, 27);
        sViewsWithIds.put(2131362601, 28);
        sViewsWithIds.put(2131362730, 29);
        sViewsWithIds.put(2131365002, 30);
        sViewsWithIds.put(2131363819, 31);
        sViewsWithIds.put(2131364510, 32);
        sViewsWithIds.put(2131362602, 33);
        sViewsWithIds.put(2131362731, 34);
        sViewsWithIds.put(2131362603, 35);
        sViewsWithIds.put(2131362732, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 5 and 7 are the clickable containers that only this class references. Slot 6 is
     * viewGroupBuy, whose field the base class owns.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The field suffix and the source id differ. mCallback46 to mCallback52 carry ids 1 to 7 in
     * that order; for example, mCallback51 has id 6 and is attached to viewGroupBuy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 sizes the bindings array as slots 0 to 36, and 36 is the highest index in
        // sViewsWithIds. A new slot needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 to 7 are the tagged views; each has its tag cleared once it has been resolved
        // into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // viewGroupBuy sits in tagged slot 6, so its tag is cleared here even though the base
        // class declares the field.
        this.viewGroupBuy.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 6);
        // Runs last so that the 0x2 bit is pending and the first executeBindings attaches all
        // seven listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.DiscoverPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.DiscoverPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
            this.mboundView5.setOnClickListener(mCallback50);
            this.mboundView7.setOnClickListener(mCallback52);
            this.viewGroupBuy.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mCallback46 on mboundView1. In the same way, ids 2 to 5 come from
            // mboundView2 to mboundView5, 6 from viewGroupBuy and 7 from mboundView7.
            case 1: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, a tap does nothing. Setting the presenter back to null
                // turns every tap off without rebinding the listeners.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toMomentsFragment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toMemberShopFragment(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toOperateCenterFragment(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toWorkBenchFragment(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCloudShopFragment(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The only handler attached to a view that the base class exposes, so callers
                    // of viewGroupBuy can replace this listener.
                    presenter.toGroupBuy(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ixvitro.weStar.presenter.DiscoverPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNearByFragment(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
