/*
 * Fills four text views of the form from a Combo5g plan and a CoinUtils formatter. setCombo sets
 * dirty bit 0x1, setCoinUtil sets 0x2 and invalidateAll sets 0x4, and each then requests a pass.
 * executeBindings splits its work by mask: the title and plan description depend only on the combo
 * (mask 0x5), while the two price texts need both objects (mask 0x7). So changing only the
 * formatter leaves the title and description untouched.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentOpenCardConfirmBindingImpl extends FragmentOpenCardConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 hold the views that have ids but no bound expressions; they reach the
        // superclass as the form's fields.
        sViewsWithIds.put(2131364828, 5);
        sViewsWithIds.put(2131362397, 6);
        sViewsWithIds.put(2131362388, 7);
        sViewsWithIds.put(2131362413, 8);
        sViewsWithIds.put(2131364753, 9);
        sViewsWithIds.put(2131363845, 10);
        sViewsWithIds.put(2131364567, 11);
        sViewsWithIds.put(2131362376, 12);
        sViewsWithIds.put(2131362394, 13);
        sViewsWithIds.put(2131364697, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentOpenCardConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 4 for the root and the bound text views, 5 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOpenCardConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x7, so a full refresh rewrites all four
                // texts.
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
        // Id 12 takes the plan and id 11 the formatter. The casts throw ClassCastException on a
        // wrong type, and any other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setCombo((com.ixvitro.weStar.bean.Combo5g) variable);
        }
        else if (11 == variableId) {
            setCoinUtil((com.ixvitro.weStar.utils.CoinUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCombo(@Nullable com.ixvitro.weStar.bean.Combo5g Combo) {
        // Bit 0x1 enters both masks, so a new plan refreshes all four texts.
        this.mCombo = Combo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCoinUtil(@Nullable com.ixvitro.weStar.utils.CoinUtils CoinUtil) {
        // Bit 0x2 is only in mask 0x7, so a new formatter refreshes only the two price texts.
        this.mCoinUtil = CoinUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running mid-pass re-marks its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent pair.
        com.ixvitro.weStar.bean.Combo5g combo = mCombo;
        com.ixvitro.weStar.utils.CoinUtils coinUtil = mCoinUtil;
        java.lang.String gtZero = null;
        java.lang.String ycFee = null;
        java.lang.String giveFlow1YcFeeJavaLangString = null;
        java.lang.String tmpYcFee = null;
        java.lang.String broadbandDescribe = null;
        java.lang.String title = null;
        java.lang.String giveFlow = null;
        java.lang.String giveVoice = null;
        java.lang.String split0 = null;
        java.lang.String tmpCF = null;
        java.lang.String title1 = null;
        java.lang.String ndYcFee = null;
        java.lang.String t = null;

        // Any set bit reaches this block, because 0x7 covers all three flags.
        if ((dirtyFlags & 0x7L) != 0) {


                // read String.valueOf(combo.ycFee)
                tmpYcFee = java.lang.String.valueOf(combo != null ? combo.getYcFee() : null);
                // With a null combo, String.valueOf receives null and gives "null", which is still
                // passed to the formatter. With a null coinUtil, split0 stays null and the texts
                // read "￥null".
                if (coinUtil != null) {
                    // read coinUtil.subZeroAndDot(String.valueOf(combo.ycFee))
                    split0 = coinUtil.subZeroAndDot(tmpYcFee);
                }
                // read ("￥") + (coinUtil.subZeroAndDot(String.valueOf(combo.ycFee)))
                t = ("￥") + (split0);
                // read ("预存话费\n￥") + (coinUtil.subZeroAndDot(String.valueOf(combo.ycFee)))
                tmpCF = ("预存话费\n￥") + (split0);
        }
        // Example: flags of 0x2 give 0x2 & 0x5 = 0, so this block is skipped, but 0x2 & 0x7 is
        // nonzero, so the price block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null combo the four parts stay null, and concatenation prints each as
                // "null", giving "nullG国内流量+null分钟+null".
                if (combo != null) {
                    // read combo.broadbandDescribe
                    broadbandDescribe = combo.getBroadbandDescribe();
                    // read combo.giveVoice
                    giveVoice = combo.getGiveVoice();
                    // read combo.giveFlow
                    giveFlow = combo.getGiveFlow();
                    // read combo.title
                    title1 = combo.getTitle();
                }


                // read (combo.giveFlow) + ("G国内流量+")
                giveFlow1YcFeeJavaLangString = (giveFlow) + ("G国内流量+");
                // read ((combo.giveFlow) + ("G国内流量+")) + (combo.giveVoice)
                gtZero = (giveFlow1YcFeeJavaLangString) + (giveVoice);
                // read (((combo.giveFlow) + ("G国内流量+"))
                //    + (combo.giveVoice)) + ("分钟+")
                ndYcFee = (gtZero) + ("分钟+");
                // read ((((combo.giveFlow) + ("G国内流量+"))
                //    + (combo.giveVoice)) + ("分钟+")) + (combo.broadbandDescribe)
                ycFee = (ndYcFee) + (broadbandDescribe);
                // read combo.title
                title = title1;
        }
        // Same mask as the block that builds title and ycFee, so they are never written while
        // unset.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
            // The parts are joined with no separators: giveFlow "30", giveVoice "100" and
            // description "X" give "30G国内流量+100分钟+X".
            TextViewBindingAdapter.setText(this.mboundView2, ycFee);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, t);
            // The "\n" in the label splits this view's text onto two lines, with the amount on the
            // second.
            TextViewBindingAdapter.setText(this.mboundView4, tmpCF);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside Combo5g or CoinUtils do not
        // rebind; only the setters or invalidateAll do.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
