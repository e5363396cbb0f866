/*
 * Implements the register binding by locating its views once, then copying userName into the user
 * name field and avatar into the avatar image whenever they change. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind; executeBindings later
 * takes and clears those bits in one locked step and updates only the views whose bits are set.
 * invalidateAll sets a separate bit that makes the next pass refresh both views, which the
 * constructor relies on for the first display.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids that mapBindings looks up in the tree, and each value is the slot in
        // the bindings array where that view is placed; slots 0 to 2 are not listed here because
        // those views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363863, 3);
        sViewsWithIds.put(2131364828, 4);
        sViewsWithIds.put(2131362406, 5);
        sViewsWithIds.put(2131362379, 6);
        sViewsWithIds.put(2131364570, 7);
        sViewsWithIds.put(2131362391, 8);
        sViewsWithIds.put(2131362403, 9);
        sViewsWithIds.put(2131362404, 10);
        sViewsWithIds.put(2131362150, 11);
    }
    /**
     * Slot 0 of the bindings array, the root of the inflated tree.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, one more than the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Views found by binding tag have those tags cleared once captured, so the tags do not
        // linger on the views.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etUserName.setTag(null);
        this.imgAvatar.setTag(null);
        // Links the root view to this binding so a later bind call on it can find the existing
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes both values, even while they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: this bit alone already selects both views in
                // executeBindings.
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
        // The same id is passed to notifyPropertyChanged in setUserName; any id other than this
        // one or the avatar id leaves state untouched and returns false.
        if (86 == variableId) {
            setUserName((String) variable);
        }
        else if (2 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Held under the lock because executeBindings reads and resets the flags in one locked
            // step; a bit set after that reset stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        // Values are read after the flags are taken, so a setter running between the two can
        // refresh a view with its new value one pass early, and the next pass simply writes it
        // again.
        String userName = mUserName;
        String avatar = mAvatar;

        // For example, after only setUserName the flags are 0x1: 0x1 & 0x5 is non-zero so the text
        // is set, while 0x1 & 0x6 is zero so the avatar image is not touched; after invalidateAll
        // the flags are 0x4, which matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null avatar is still passed on when its bit is set; what loadCircleImage does with
            // it is decided there.
            BindingAdapterKt.loadCircleImage(this.imgAvatar, avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
