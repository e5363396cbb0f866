/*
 * Turns a SpotCheckInfo and a url string into the contents of the review screen's views. Setting
 * either variable stores it, raises its dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits and refreshes only the views that depend on the bits that were set.
 * The spot bit drives the avatar, name, time, text, example and evidence images and the WeChat
 * views; the url bit drives only the last image. mDirtyFlags starts as all ones, and the
 * constructor's invalidateAll replaces that with the single full-rebind bit.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.SpotCheckInfo;

/**
 * Binds one participant's submission (spot) to the review screen: avatar, name, time, the task's
 * example image, the submitted text and first evidence image, the WeChat QR code and number; and
 * url, the dispute evidence the reviewer uploaded, to its preview.
 */
public class FragmentReviewDetailsBindingImpl extends FragmentReviewDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 10 to 17 in the bindings
        // array; the bound views take slots 0 to 9 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.tvOpenWx, 13);
        sViewsWithIds.put(R.id.etDissent, 14);
        sViewsWithIds.put(R.id.imgAlbum, 15);
        sViewsWithIds.put(R.id.tvUnPassed, 16);
        sViewsWithIds.put(R.id.tvPassed, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentReviewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 18-slot array, one more than the highest
        // slot used (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change. The cast slots must match the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker the layout used to find this bound view.
        this.imgAvatar.setTag(null);
        this.imgInstruction.setTag(null);
        this.imgTask.setTag(null);
        this.imgWechatQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set; both masks in executeBindings include it,
                // so every view is refreshed.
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
        // Returns false for any variable id other than spot and url, which tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.spot == variableId) {
            setSpot((SpotCheckInfo) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpot(@Nullable SpotCheckInfo Spot) {
        // The field is written before the bit is raised, so the pending rebind reads the new
        // value; observers of BR.spot are notified before the rebind is requested.
        this.mSpot = Spot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spot);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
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
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpotCheckInfo spot = mSpot;
        java.lang.String url = mUrl;
        java.lang.String spotAvatar = null;
        java.lang.String spotUserName = null;
        java.lang.String spotEvidenceTime = null;
        java.lang.String spotRequireImgs = null;
        java.lang.String spotContent = null;
        java.lang.String spotEvidenceImgs = null;
        java.lang.String spotWechatQr = null;
        java.lang.String spotWechatNo = null;
        java.lang.String firstEvidenceImg = null;
        android.graphics.drawable.Drawable placeholder = null;

        // 0x5 is the spot bit or the full-rebind bit. After only setUrl the flags are 0x2: 0x2 &
        // 0x5 is 0, so the spot views are left alone, while 0x2 & 0x6 is nonzero and the url image
        // reloads.
        if ((dirtyFlags & 0x5L) != 0) {

                // read R.mipmap.xinye
                placeholder = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.xinye);
                // With a null spot every string stays null, so each spot view is bound with null;
                // the placeholder is still loaded.
                if (spot != null) {
                    // read spot.avatar
                    spotAvatar = spot.getAvatar();
                    // read spot.userName
                    spotUserName = spot.getUserName();
                    // read spot.evidenceTime
                    spotEvidenceTime = spot.getEvidenceTime();
                    // read spot.requireImgs
                    spotRequireImgs = spot.getRequireImgs();
                    // read spot.content
                    spotContent = spot.getContent();
                    // read spot.evidenceImgs
                    spotEvidenceImgs = spot.getEvidenceImgs();
                    // read spot.wechatQr
                    spotWechatQr = spot.getWechatQr();
                    // read spot.wechatNo
                    spotWechatNo = spot.getWechatNo();
                }
                // read spot.evidenceImgs.split(",")[0]
                firstEvidenceImg = spotEvidenceImgs == null ? null : spotEvidenceImgs.split(",")[0];
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, spotAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spotUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spotEvidenceTime);
            // The same placeholder drawable fills both drawable arguments, with the same 5.0f
            // value that imgTask gets.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgInstruction, spotRequireImgs, placeholder, placeholder, (5.0f));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, spotContent);
            // Only the part of evidenceImgs before the first comma is shown: "a.jpg,b.jpg" gives
            // "a.jpg", a value with no comma is used whole, and a null value gives null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgTask, firstEvidenceImg, placeholder, placeholder, (5.0f));
            // The QR code uses the two-argument loadImage, with no placeholder drawable.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgWechatQr, spotWechatQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, spotWechatNo);
        }
        // 0x6 is the url bit or the full-rebind bit, so setSpot alone (0x1) never reloads this
        // image.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.mboundView9, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spot
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
