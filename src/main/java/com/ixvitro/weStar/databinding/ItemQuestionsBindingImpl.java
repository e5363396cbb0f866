/*
 * Fills a question-option row from a QuestionsOption: the option's value becomes the TextView
 * text, and its check flag picks which of two drawables sits to the left of the text. setOption
 * stores the option, sets dirty bit 0, announces the change and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and writes to the view. The root TextView is the
 * only bound view, so no id map is needed.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQuestionsBindingImpl extends ItemQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView questionView;

    // General variables.
    // bit 0: option changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells mapBindings to collect a single view, the root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.questionView = (android.widget.TextView) bindings[0];
        this.questionView.setTag(null);

        setRootTag(root);
        // Starts with a full rebind, so the first pass sets the text and icon even if setOption is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 1 alone makes executeBindings redo
                // everything, which also covers a pending bit 0.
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
        // Only the id that setOption announces is accepted. Any other id returns false, telling
        // the caller that this layout has no such variable, and a value that is not a
        // QuestionsOption throws ClassCastException at the cast.
        if (46 == variableId) {
            setOption((com.ixvitro.weStar.bean.QuestionsOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.ixvitro.weStar.bean.QuestionsOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set while bindings run is
            // not lost when that method zeroes the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Snapshot and zero happen together under the lock. Any change that arrives after this
            // point sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionCheck = false;
        com.ixvitro.weStar.bean.QuestionsOption option = mOption;
        android.graphics.drawable.Drawable questionViewAndroidDrawableLeftViewColorGrey60GrayDrawableCheckDraw = null;
        java.lang.String optionValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the text null and optionCheck false, so the row gets empty
                // text and the drawable chosen for the false case.
                if (option != null) {
                    // read option.check
                    optionCheck = option.isCheck();
                    // read option.getValue()
                    optionValue = option.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // checked or unchecked icon
                questionViewAndroidDrawableLeftViewColorGrey60GrayDrawableCheckDraw = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionCheck ? 2131689584 : 2131232083);
        }
        // Either dirty bit redoes both the text and the left drawable. For example, flags 0x1
        // after setOption and 0x2 after invalidateAll both pass the mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, optionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.questionView, questionViewAndroidDrawableLeftViewColorGrey60GrayDrawableCheckDraw);
        }
    }
}
