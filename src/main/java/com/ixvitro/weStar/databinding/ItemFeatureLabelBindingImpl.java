/*
 * Concrete binding for the feature label item. It styles a LinearLayout root, an ImageView and a
 * TextView from the check state and the label. setIsCheck sets dirty bit 0x1, setLabel sets 0x2
 * and invalidateAll sets 0x4. executeBindings recomputes the check-dependent colors when a bit in
 * 0x5 is set, and the label-dependent icon, visibility and name when a bit in 0x6 is set, so
 * changing one input leaves the other input's views alone. All mask reads and writes happen inside
 * blocks synchronized on the instance.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.just.agentweb.R;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemFeatureLabelBindingImpl extends ItemFeatureLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped; all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFeatureLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 covers the root, icon and text at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeatureLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so default styling is applied before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both 0x5 and 0x6, so a full invalidation refreshes every
                // view.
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
        // Id 34 routes to the check state and id 39 to the label, the same ids each setter passes
        // to notifyPropertyChanged. Unknown ids return false, and a wrong object type fails the
        // cast.
        if (34 == variableId) {
            setIsCheck((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setLabel((com.ixvitro.weStar.bean.FeatureLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setLabel(@Nullable com.ixvitro.weStar.bean.FeatureLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // Copies and clears the mask together under the lock, so bits set by a concurrent
            // setter survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheck = mIsCheck;
        int labelIconEmptyViewGONEViewVISIBLE = 0;
        java.lang.String labelName = null;
        com.ixvitro.weStar.bean.FeatureLabel label = mLabel;
        java.lang.String labelIcon = null;
        int isCheckColorBlackColorGray = 0;
        int isCheckColorWhiteColorTransparent = 0;
        boolean labelIconEmpty = false;
        boolean BoxJavaLangObjectNullBoxIsCheckIsCheck = false;

        // safeUnbox turns a null isCheck into false, so a check state that was never set shows the
        // unchecked style.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read box.isCheck
                    BoxJavaLangObjectNullBoxIsCheckIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
            if((dirtyFlags & 0x5L) != 0) {
                if(BoxJavaLangObjectNullBoxIsCheckIsCheck) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: isCheck true gives a white background and black text; false or null
                // gives a transparent background and gray text.
                isCheckColorWhiteColorTransparent = getColorFromResource(mboundView0, ((BoxJavaLangObjectNullBoxIsCheckIsCheck) ? (R.color.white) : (com.hyphenate.easecallkit.R.color.transparent)));
                isCheckColorBlackColorGray = ((BoxJavaLangObjectNullBoxIsCheckIsCheck) ? (getColorFromResource(mboundView2, com.hyphenate.easecallkit.R.color.black)) : (getColorFromResource(mboundView2, com.hyphenate.easecallkit.R.color.gray)));
        }
        // Example: an icon of "" or null makes TextUtils.isEmpty true and hides the icon view with
        // GONE; any non-empty icon string gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null label, both name and icon stay null, which hides the icon and passes
                // null as the text.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                    // read label.icon
                    labelIcon = label.getIcon();
                }


                // read TextUtils.isEmpty(label.icon)
                labelIconEmpty = TextUtils.isEmpty(labelIcon);
            if((dirtyFlags & 0x6L) != 0) {
                if(labelIconEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(label.icon) ? View.GONE : View.VISIBLE
                labelIconEmptyViewGONEViewVISIBLE = ((labelIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Converters wraps the color int in a drawable before it is set as the root
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(isCheckColorWhiteColorTransparent));
            this.mboundView2.setTextColor(isCheckColorBlackColorGray);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(labelIconEmptyViewGONEViewVISIBLE);
            // The image loader is called even when the view is GONE. The same drawable constant is
            // passed for both drawable arguments, along with a fixed float of 5.0.
            BindingAdapterKt.loadImage(this.mboundView1, labelIcon, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0F
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelName);
        }
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
