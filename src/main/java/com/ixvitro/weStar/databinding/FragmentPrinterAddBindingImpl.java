/*
 * Fills the printer form from one Printer. The serial, key, name and copy count go into edit
 * fields, the printer type picks the brand text and logo, and whether the printer has an id sets
 * the tvAdd text and whether clear and delete show. setPrinter stores the printer, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later copies and
 * clears the bits under the lock and, if either is set, recomputes every value and writes it to
 * the views. Higher bits are set only in a local copy during one pass, to steer which branches
 * run.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Printer;

public class FragmentPrinterAddBindingImpl extends FragmentPrinterAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and scan views are looked up by id; the views carrying bound expressions
        // are found by the tags the layout gives them and fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_scan, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPrinterAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in 0, the bound views in 1 to 9, and the two id-only views in 10
        // and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The lookup tags on the bound views are needed only while mapping, so they are cleared
        // once the views are found.
        this.btnClear.setTag(null);
        this.btnDel.setTag(null);
        this.etPrintCopies.setTag(null);
        this.etPrintKey.setTag(null);
        this.etPrintName.setTag(null);
        this.etPrintSn.setTag(null);
        this.imgLogo.setTag(null);
        // The root and the brand name TextView in slot 2 have no field in the base class, so only
        // this class holds and writes them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the form shows the printer if one is set by then, or the
        // defaults if not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; together with 0x1, for a changed printer, it
                // makes up the 0x3 mask that executeBindings tests.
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
        // 56 is the same id setPrinter announces through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (56 == variableId) {
            setPrinter((com.ixvitro.weStar.bean.Printer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinter(@Nullable com.ixvitro.weStar.bean.Printer printer) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new printer.
        this.mPrinter = printer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding for property 56 react; the view refresh itself
        // waits for the scheduled pass.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a snapshot: the bits are copied and cleared in one locked step, so a setPrinter
        // call that arrives mid-pass sets its bit again and gets another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String printerSn = null;
        java.lang.String printerKey = null;
        java.lang.String printerName = null;
        java.lang.String javaLangStringValueOfPrinterCopies = null;
        java.lang.String tvAddText = null;
        java.lang.String typeTwoOrOtherName = null;
        java.lang.String mboundView2Text = null;
        Drawable typeTwoOrOtherLogo = null;
        Drawable imgLogoDrawable = null;
        int btnVisibility = 0;
        int safeUnboxPrinterType = 0;
        boolean isTypeOne = false;
        // Reading mPrinter once keeps every value in this pass drawn from the same printer, even
        // if setPrinter runs meanwhile.
        Printer printer = mPrinter;

        // Either bit 0x1 or 0x2 forces a full recompute; no single view is ever updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
                int printerCopies = 0;
                java.lang.Integer printerType = null;
                java.lang.Long printerId = null;
                boolean printerIdNull = false;

                // With a null printer every read is skipped and the defaults stand: copies 0
                // becomes the text "0", a null type unboxes to 0, and a null id counts as a new
                // printer.
                if (printer != null) {
                    // read printer.sn
                    printerSn = printer.getSn();
                    // read printer.key
                    printerKey = printer.getKey();
                    // read printer.name
                    printerName = printer.getName();
                    // read printer.copies
                    printerCopies = printer.getCopies();
                    // read printer.type
                    printerType = printer.getType();
                    // read printer.id
                    printerId = printer.getId();
                }

                // read String.valueOf(printer.copies)
                javaLangStringValueOfPrinterCopies = java.lang.String.valueOf(printerCopies);
                // safeUnbox turns a null Integer into 0, so a printer without a type falls through
                // to the last brand branch.
                safeUnboxPrinterType = ViewDataBinding.safeUnbox(printerType);
                // read printer.id == null
                printerIdNull = (printerId) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(printerIdNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read (printer.type) == (1)
                isTypeOne = (safeUnboxPrinterType) == (1);
                // a printer without id is new: hide clear and delete, offer "add" instead of "modify"
                btnVisibility = ((printerIdNull) ? (View.GONE) : (View.VISIBLE));
                tvAddText = ((printerIdNull) ? ("\u786e\u8ba4\u6dfb\u52a0") : ("\u786e\u8ba4\u4fee\u6539"));
            // Bits 0x100 and 0x1000 are set only when the type is not 1, and they gate the
            // type-two block below, so for type 1 that test and its drawable lookup are skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeOne) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Runs only for types other than 1. Example: type 2 takes the first drawable and first
        // name, while type 3, 0 or a null type takes the second of each.
        if ((dirtyFlags & 0x1100L) != 0) {
                // read (printer.type) == (2)
                boolean isTypeTwo = (safeUnboxPrinterType) == (2);
            if((dirtyFlags & 0x1000L) != 0) {
                if(isTypeTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(isTypeTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x1000L) != 0) {
                // Drawables are resolved through the root view's context, so they follow that
                // context's theme.
                typeTwoOrOtherLogo = ContextCompat.getDrawable(getRoot().getContext(), ((isTypeTwo) ? (2131689789) : (2131689790)));
            }
            if ((dirtyFlags & 0x100L) != 0) {
                typeTwoOrOtherName = ((isTypeTwo) ? ("\u98de\u9e45\u4e91\u6253\u5370\u673a") : ("\u82af\u70e8\u4e91\u6253\u5370\u673a"));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // brand name and logo follow printer.type: 1, 2 or any other
                mboundView2Text = ((isTypeOne) ? ("\u5927\u8d8b\u667a\u80fd\u4e91\u6253\u5370\u673a") : (typeTwoOrOtherName));
                // The type-one drawable is looked up here on each full pass, since the block above
                // is skipped for type 1.
                imgLogoDrawable = ((isTypeOne) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689787)) : (typeTwoOrOtherLogo));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clear and delete always share one visibility: GONE for a printer without an id,
            // VISIBLE otherwise.
            this.btnClear.setVisibility(btnVisibility);
            this.btnDel.setVisibility(btnVisibility);
            // TextViewBindingAdapter.setText skips a field whose text already matches, so an
            // unchanged value keeps the user's cursor. A different value replaces whatever was
            // typed.
            TextViewBindingAdapter.setText(this.etPrintCopies, javaLangStringValueOfPrinterCopies);
            TextViewBindingAdapter.setText(this.etPrintKey, printerKey);
            TextViewBindingAdapter.setText(this.etPrintName, printerName);
            TextViewBindingAdapter.setText(this.etPrintSn, printerSn);
            ImageViewBindingAdapter.setImageDrawable(this.imgLogo, imgLogoDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.tvAdd, tvAddText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
