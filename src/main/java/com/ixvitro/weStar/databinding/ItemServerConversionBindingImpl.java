/*
 * Binds a ServerConversion and a SimpleDateFormat to a row of five views: avatar image, name,
 * content and a time text under a ConstraintLayout root. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under a lock,
 * reads the conversion's fields once and pushes only the groups of views whose mask matches.
 * Construction maps the views, clears their tags and calls invalidateAll, so the first pass writes
 * every view.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class ItemServerConversionBindingImpl extends ItemServerConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemServerConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for five tagged views; with no includes and no extra ids, index 0
        // is the root layout and 1 to 4 are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServerConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: bit 0x4 is the invalidate-all bit and lies
                // inside both the 0x7 and 0x5 masks, so every view is rewritten on the next pass.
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
        // The numeric ids match those passed to notifyPropertyChanged in the setters; an unknown
        // id returns false so the caller knows nothing was set.
        if (15 == variableId) {
            setConversion((com.ixvitro.weStar.bean.ServerConversion) variable);
        }
        else if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversion(@Nullable com.ixvitro.weStar.bean.ServerConversion Conversion) {
        this.mConversion = Conversion;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new conversion refreshes the avatar, name, content
            // and the time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSdf(@Nullable java.text.SimpleDateFormat sdf) {
        this.mSdf = sdf;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7: swapping formats alone gives flags 0x2, and 0x2 & 0x5 =
            // 0, so only the time text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under one lock means a setter racing with this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.ServerConversion Conversion = mConversion;
        java.text.SimpleDateFormat sdf = mSdf;
        java.lang.String bindConversionAvatar = null;
        java.lang.String bindSdfDateFormatConversionTime = null;
        java.lang.String bindConversionContent = null;
        java.lang.String bindConversionUserName = null;
        java.util.Date conversionTime = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null conversion leaves avatar, content and name null, so the views are cleared
                // rather than keeping a previous row's data.
                if (Conversion != null) {
                    // read Conversion.avatar
                    bindConversionAvatar = Conversion.getAvatar();
                    // read Conversion.content
                    bindConversionContent = Conversion.getContent();
                    // read Conversion.userName
                    bindConversionUserName = Conversion.getUserName();
                }
                if (Conversion != null) {
                    // read Conversion.time
                    conversionTime = Conversion.getTime();
                }


                // With a null format the time text stays null and the view shows nothing.
                if (sdf != null) {
                    // read sdf.format(Conversion.time)
                    bindSdfDateFormatConversionTime = sdf.format(conversionTime);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same drawable resource is fetched twice and passed as both drawable arguments of
            // loadImage, along with the float 5.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgAvatar, bindConversionAvatar, ContextCompat.getDrawable(getRoot().getContext(), 2131689864), ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, bindConversionContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bindConversionUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindSdfDateFormatConversionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversion
        flag 1 (0x2L): sdf
        flag 2 (0x4L): null
    flag mapping end*/
}
