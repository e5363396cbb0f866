/*
 * Connects six text views to a PersonalPresenter through click callbacks that look up the
 * presenter only when a click arrives. The constructor maps 24 views, creates one callback for
 * each clickable view with its own source id, and calls invalidateAll so that the first
 * executeBindings attaches the callbacks. Each click returns through _internalCallbackOnClick,
 * which switches on the source id and calls toShopCart or toMyOrders with an index. setPresenter
 * only stores the presenter and sets bit 0x1, which does not reattach the listeners; the existing
 * callbacks use the new presenter on their next click.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyServerBindingImpl extends FragmentMyServerBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids; values 7 to 23 are array slots for views that get no click handling
        // here.
        sViewsWithIds.put(2131362234, 7);
        sViewsWithIds.put(2131364481, 8);
        sViewsWithIds.put(2131362670, 9);
        sViewsWithIds.put(2131363835, 10);
        sViewsWithIds.put(2131364485, 11);
        sViewsWithIds.put(2131362647, 12);
        sViewsWithIds.put(2131362631, 13);
        sViewsWithIds.put(2131362237, 14);
        sViewsWithIds.put(2131362652, 15);
        sViewsWithIds.put(2131363836, 16);
        sViewsWithIds.put(2131364491, 17);
        sViewsWithIds.put(2131362641, 18);
        sViewsWithIds.put(2131362618, 19);
        sViewsWithIds.put(2131362239, 20);
        sViewsWithIds.put(2131362639, 21);
        sViewsWithIds.put(2131364505, 22);
        sViewsWithIds.put(2131364689, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMyServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 is the scroll root, 1 to 6 are the clickable text views, and 7 to 23 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot 1 becomes tvCheckAll and slot 2
        // becomes tvUnPay. Reordering the slots would hand the wrong view to a field or fail a
        // cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the markers mapBindings used to find these views, leaving their tags free.
        this.tvAfterSales.setTag(null);
        this.tvCart.setTag(null);
        this.tvCheckAll.setTag(null);
        this.tvNoRated.setTag(null);
        this.tvNoShipped.setTag(null);
        this.tvUnPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, the only bit that makes executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones starting flags with 0x2 keeps the listener branch of
                // executeBindings enabled.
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
        // 55 is the variable id that routes to setPresenter; any other id returns false.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.PersonalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.PersonalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so a presenter change on its own leads to
            // a rebind pass that does nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the presenter never reach this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. After setPresenter alone this branch is skipped, and the
        // listeners attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAfterSales.setOnClickListener(mCallback5);
            this.tvCart.setOnClickListener(mCallback6);
            // Mapping of views to source ids: tvCheckAll 1, tvUnPay 2, tvNoShipped 3, tvNoRated 4,
            // tvAfterSales 5, tvCart 6.
            this.tvCheckAll.setOnClickListener(mCallback1);
            this.tvNoRated.setOnClickListener(mCallback4);
            this.tvNoShipped.setOnClickListener(mCallback3);
            this.tvUnPay.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click, so the call goes to whichever presenter is current at that moment;
        // a null presenter turns every case into a no-op.
        com.ixvitro.weStar.presenter.PersonalPresenter presenter = mPresenter;
        // Cases 1 to 5 call toMyOrders with the source id minus one; for example, tvNoRated
        // (source 4) passes 3. Case 6 calls toShopCart.
        switch(sourceId) {
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toShopCart(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 4 comes from tvNoRated.
                    presenter.toMyOrders(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 2 comes from tvUnPay.
                    presenter.toMyOrders(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 5 comes from tvAfterSales.
                    presenter.toMyOrders(callbackArg_0, 4);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 3 comes from tvNoShipped.
                    presenter.toMyOrders(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 1 comes from tvCheckAll and passes index 0.
                    presenter.toMyOrders(callbackArg_0, 0);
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
