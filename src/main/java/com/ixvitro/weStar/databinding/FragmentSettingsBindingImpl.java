/*
 * Wires four text views of the settings screen to presenter methods through click listeners. Each
 * listener carries a source id from 1 to 4, and the click handler picks the presenter method from
 * that id. The listeners are built once and attached only on a full refresh (bit 0x2).
 * setPresenter's bit 0x1 changes no view, because each click reads mPresenter at the moment it
 * happens. A click while the presenter is null does nothing.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.generated.callback.OnClickListener;
import com.ixvitro.weStar.presenter.PersonalPresenter;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places views that have ids but no bindings into slots 5 to 9. Slots 0 to 4 hold the root
        // and the four clickable text views.
        sViewsWithIds.put(2131364869, 5);
        sViewsWithIds.put(2131364870, 6);
        sViewsWithIds.put(2131364127, 7);
        sViewsWithIds.put(2131364557, 8);
        sViewsWithIds.put(2131362140, 9);
    }
    // views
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
    /**
     * This all-ones starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views passed up are the ones without bindings, from slots 5 to 9.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        // mCallback10 to mCallback13 carry source ids 1 to 4; the id, not the field name, decides
        // the branch taken on a click.
        mCallback13 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is the only bit executeBindings acts on.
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
        // 55 is the id setPresenter passes to notifyPropertyChanged; any other id returns false.
        if (55 == variableId) {
            setPresenter((PersonalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PersonalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 still requests a pass, but that pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on nothing that can change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView1 through mboundView4 map to ids 1 through 4, which call onBack,
            // toShipAddress, toAboutUs and toAccountLogOut.
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once per click, so a presenter set later is used by the next click
        // without any rebind.
        PersonalPresenter presenter = mPresenter;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toShipAddress(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toAboutUs(callbackArg_0);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Looks up a string resource through mboundView4's resources at click time. It
                    // is passed to toAccountLogOut together with the clicked view.
                    android.content.res.Resources presenterToAccountLogOutTvExitResources = mboundView4.getResources();
                    String presenterToAccountLogOutTvExitResourcesGetStringRStringStringResexit = presenterToAccountLogOutTvExitResources.getString(2131951702);

                    presenter.toAccountLogOut(callbackArg_0, presenterToAccountLogOutTvExitResourcesGetStringRStringStringResexit);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
