/*
 * Binds a StoreInfo object to the views of a store-management screen. It shows the store's texts
 * and images, highlights the chosen business status and sale mode, and hides or shows rows
 * depending on which fields are empty. The constructor maps the inflated tree to view references
 * and schedules a first bind. setStore, also reached through setVariable with id 73, keeps the
 * object and raises bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those flags under a lock, derives every text, colour, drawable and
 * visibility from the current store, and writes them to the views only when either bit was set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;

/**
 * Concrete binding for this layout: the public view fields are filled by the superclass
 * constructor, and six containers are kept privately here because only their visibility is bound.
 */
public class FragmentStoreManagementBindingImpl extends FragmentStoreManagementBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids (keys) to slots 24 to 40 of the bindings array, for views that carry an id
        // but no bound expression; slots 0 to 23 are filled by mapBindings from the views tagged
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364828, 24);
        sViewsWithIds.put(2131364508, 25);
        sViewsWithIds.put(2131364511, 26);
        sViewsWithIds.put(2131364512, 27);
        sViewsWithIds.put(2131364513, 28);
        sViewsWithIds.put(2131364482, 29);
        sViewsWithIds.put(2131364483, 30);
        sViewsWithIds.put(2131364481, 31);
        sViewsWithIds.put(2131362196, 32);
        sViewsWithIds.put(2131363920, 33);
        sViewsWithIds.put(2131364672, 34);
        sViewsWithIds.put(2131364505, 35);
        sViewsWithIds.put(2131364485, 36);
        sViewsWithIds.put(2131364491, 37);
        sViewsWithIds.put(2131364522, 38);
        sViewsWithIds.put(2131364524, 39);
        sViewsWithIds.put(2131362134, 40);
    }
    /**
     * Slot 0 is the root LinearLayout. It and the other mboundView fields are only cleared of
     * their tags, and all of them except the root have their visibility driven by status and sale.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Builds a 41-entry array (slots 0 to 40) from the inflated root in one walk and hands it to
     * the private constructor, so each view is looked up once.
     */
    public FragmentStoreManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, then gives the
     * superclass its public view fields in slot order.
     */
    private FragmentStoreManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.baidu.mapapi.map.MapView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing the tags that marked these views for binding leaves them free for app use; only
        // views that receive a bound value are cleared.
        this.etAddress.setTag(null);
        this.etExpress.setTag(null);
        this.etIntroduce.setTag(null);
        this.etMerchantName.setTag(null);
        this.etPack.setTag(null);
        this.etPhone.setTag(null);
        this.etRun.setTag(null);
        this.imgLogo.setTag(null);
        this.imgStore.setTag(null);
        this.imgUpload.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBusiness.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvMerchantType.setTag(null);
        this.tvNoBusiness.setTag(null);
        this.tvRetail.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTakeOut.setTag(null);
        // setRootTag links this binding to the root, and invalidateAll schedules the first
        // executeBindings, so the views get a pass even if setStore is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in, which drops a pending 0x1 but still
     * passes the 0x3 mask in executeBindings, so a full rebind of every view follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit from setStore or invalidateAll still awaits
     * executeBindings; the read is locked like every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 73 is accepted and routed to setStore, where a non-null value that is not a
     * StoreInfo raises ClassCastException; any other id returns false so the caller knows this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the store before raising bit 0x1, so the next executeBindings reads the new object.
     * notifyPropertyChanged(73) informs property listeners, and requestRebind schedules the pass
     * rather than binding at once. Null is allowed and binds every field to its empty default.
     */
    @Override
    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Returns false for every change because the store is held as a plain reference and not
     * observed, so edits made inside a StoreInfo reach the views only after setStore or
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock, so a setStore arriving during this pass
     * raises a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The store is read once into a local, so every value below comes from the same object.
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String storePhone = null;
        java.lang.String storeIndustryName = null;
        java.lang.String storeIntroduce = null;
        java.lang.String storeRuns = null;
        int storeStatus = 0;
        int storeSale = 0;
        java.lang.String storeEndTime = null;
        java.lang.String storeAvatar = null;
        java.lang.String storeNike = null;
        java.lang.String storeExpress = null;
        java.lang.String storeAddress = null;
        java.lang.String storeExhibition = null;
        java.lang.String storePack = null;
        java.lang.String storeStartTime = null;
        boolean isStorePhoneEmpty = false;
        boolean isStoreIndustryNameEmpty = false;
        boolean isStoreIntroduceEmpty = false;
        boolean isStoreEndTimeEmpty = false;
        boolean isStoreNikeEmpty = false;
        boolean isStoreStartTimeEmpty = false;
        int etPhoneVisibility = 0;
        int etAddressVisibility = 0;
        int imgUploadVisibility = 0;
        int mboundView2Visibility = 0;
        int retailHiddenVisibility = 0;
        int retailShownVisibility = 0;
        int tvBusinessTextColor = 0;
        int tvNoBusinessTextColor = 0;
        int tvTakeOutTextColor = 0;
        int tvRetailTextColor = 0;
        android.graphics.drawable.Drawable tvBusinessBackground = null;
        android.graphics.drawable.Drawable tvNoBusinessBackground = null;
        android.graphics.drawable.Drawable tvTakeOutBackground = null;
        android.graphics.drawable.Drawable tvRetailBackground = null;

        // Either bit 0x1 (setStore) or bit 0x2 (invalidateAll) triggers a full recomputation;
        // there is no per-field tracking. A null store yields null strings and 0 for status and
        // sale.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read store.phone
                    storePhone = store != null ? store.getPhone() : null;
                    // read store.industryName
                    storeIndustryName = store != null ? store.getIndustryName() : null;
                    // read store.introduce
                    storeIntroduce = store != null ? store.getIntroduce() : null;
                    // read store.runs
                    storeRuns = store != null ? store.getRuns() : null;
                    // read store.status
                    storeStatus = store != null ? store.getStatus() : 0;
                    // read store.sale
                    storeSale = store != null ? store.getSale() : 0;
                    // read store.endTime
                    storeEndTime = store != null ? store.getEndTime() : null;
                    // read store.avatar
                    storeAvatar = store != null ? store.getAvatar() : null;
                    // read store.nike
                    storeNike = store != null ? store.getNike() : null;
                    // read store.express
                    storeExpress = store != null ? store.getExpress() : null;
                    // read store.address
                    storeAddress = store != null ? store.getAddress() : null;
                    // read store.exhibition
                    storeExhibition = store != null ? store.getExhibition() : null;
                    // read store.pack
                    storePack = store != null ? store.getPack() : null;
                    // read store.startTime
                    storeStartTime = store != null ? store.getStartTime() : null;

                // TextUtils.isEmpty is true for both null and "", so a missing store and a blank
                // field are handled alike.
                isStorePhoneEmpty = android.text.TextUtils.isEmpty(storePhone);
                isStoreIndustryNameEmpty = android.text.TextUtils.isEmpty(storeIndustryName);
                isStoreIntroduceEmpty = android.text.TextUtils.isEmpty(storeIntroduce);
                // status 2: business, 1: not in business, 0: not set
                boolean isStatusBusiness = storeStatus == 2;
                boolean isStatusNoBusiness = storeStatus == 1;
                // Status 0 is also what a null store gives, and it hides the slot-2 container
                // below.
                boolean isStatusNone = storeStatus == 0;
                // sale 1: take out, 2: retail
                boolean isSaleTakeOut = storeSale == 1;
                // Any sale value other than 1 or 2 leaves both sale options unselected and keeps
                // the retail-hidden views visible.
                boolean isSaleRetail = storeSale == 2;
                isStoreEndTimeEmpty = android.text.TextUtils.isEmpty(storeEndTime);
                isStoreNikeEmpty = android.text.TextUtils.isEmpty(storeNike);
                boolean isStoreAddressEmpty = android.text.TextUtils.isEmpty(storeAddress);
                boolean isStoreExhibitionEmpty = android.text.TextUtils.isEmpty(storeExhibition);
                isStoreStartTimeEmpty = android.text.TextUtils.isEmpty(storeStartTime);

                if ((dirtyFlags & 0x3L) != 0) {
                    // These ORs record in the local copy which branch each condition took; ORing
                    // never clears the 0x3 bits that brought control here, so every one of these
                    // blocks runs.
                    dirtyFlags |= isStorePhoneEmpty ? 0x8L | 0x2000000000L : 0x4L | 0x1000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreIndustryNameEmpty ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreIntroduceEmpty ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStatusBusiness ? 0x800L | 0x20000000L : 0x400L | 0x10000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStatusNoBusiness ? 0x20L | 0x80L : 0x10L | 0x40L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStatusNone ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isSaleTakeOut ? 0x800000L | 0x800000000L : 0x400000L | 0x400000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isSaleRetail ? 0x8000L | 0x80000L | 0x200000L | 0x8000000000L
                            : 0x4000L | 0x40000L | 0x100000L | 0x4000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreEndTimeEmpty ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreNikeEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreAddressEmpty ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreExhibitionEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isStoreStartTimeEmpty ? 0x8000000L | 0x80000000L : 0x4000000L | 0x40000000L;
                }
                    // An empty phone removes etPhone from the layout with GONE.
                    etPhoneVisibility = isStorePhoneEmpty ? View.GONE : View.VISIBLE;
                    // selected options get white text on the 2131232062 background, others black on 2131232135
                    tvBusinessBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), isStatusBusiness ? 2131232062 : 2131232135);
                    tvBusinessTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), isStatusBusiness ? R.color.white : com.hyphenate.easecallkit.R.color.black);
                    // Status 2 selects tvBusiness and 1 selects tvNoBusiness; for 0 or any other
                    // value both get the unselected drawable and black text. Example: status 1
                    // gives tvNoBusiness white text and tvBusiness black.
                    tvNoBusinessBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), isStatusNoBusiness ? 2131232062 : 2131232135);
                    tvNoBusinessTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), isStatusNoBusiness ? R.color.white : com.hyphenate.easecallkit.R.color.black);
                    // The container in slot 2 is hidden only while status is 0, which includes a
                    // null store.
                    mboundView2Visibility = isStatusNone ? View.GONE : View.VISIBLE;
                    tvTakeOutTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), isSaleTakeOut ? R.color.white : com.hyphenate.easecallkit.R.color.black);
                    tvTakeOutBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), isSaleTakeOut ? 2131232062 : 2131232135);
                    tvRetailTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), isSaleRetail ? R.color.white : com.hyphenate.easecallkit.R.color.black);
                    // Sale 2 sets retailHiddenVisibility to GONE for slots 7, 9 and 11 and
                    // retailShownVisibility to VISIBLE for slot 13; every other sale value does
                    // the reverse.
                    retailHiddenVisibility = isSaleRetail ? View.GONE : View.VISIBLE;
                    tvRetailBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), isSaleRetail ? 2131232062 : 2131232135);
                    retailShownVisibility = isSaleRetail ? View.VISIBLE : View.GONE;
                    // INVISIBLE, unlike GONE, keeps the address field's space in the layout when
                    // the address is empty.
                    etAddressVisibility = isStoreAddressEmpty ? View.INVISIBLE : View.VISIBLE;
                    // The upload image shows only while no exhibition value is set; once
                    // storeExhibition is non-empty it turns INVISIBLE while imgStore is given that
                    // value.
                    imgUploadVisibility = isStoreExhibitionEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        java.lang.String storeNike1 = null;
        java.lang.String storeStartTime1 = null;
        java.lang.String storeEndTime1 = null;
        int llTimeVisibility = 0;
        // Runs under the same 0x3 test as the block above, so the empty flags it relies on have
        // been computed whenever this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Empty nike, start time and end time become "", so a null never reaches
                    // setText for these fields; address, express, pack and runs are passed on as
                    // read.
                    storeNike1 = isStoreNikeEmpty ? "" : storeNike;
                    storeStartTime1 = isStoreStartTimeEmpty ? "" : storeStartTime;
                    // the time row is hidden only when both times are empty
                    boolean isTimeEmpty = isStoreStartTimeEmpty ? isStoreEndTimeEmpty : false;
                    if (isStoreIndustryNameEmpty) {
                        storeIndustryName = "";
                    }
                    if (isStorePhoneEmpty) {
                        storePhone = "";
                    }
                    if (isStoreIntroduceEmpty) {
                        storeIntroduce = "";
                    }
                    storeEndTime1 = isStoreEndTimeEmpty ? "" : storeEndTime;
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isTimeEmpty ? 0x20000L : 0x10000L;
                }
                    // Example: an empty start with a non-empty end gives isTimeEmpty false, so
                    // llTime stays VISIBLE with an empty start field; only both empty gives GONE.
                    llTimeVisibility = isTimeEmpty ? View.GONE : View.VISIBLE;
        }
        // Every view write sits in this one block under the same bits, so a pass with no dirty
        // bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etAddress.setVisibility(etAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpress, storeExpress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduce, storeIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMerchantName, storeNike1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPack, storePack);
            this.etPhone.setVisibility(etPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, storePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRun, storeRuns);
            // Avatar and exhibition strings go to the image helpers as read, without an emptiness
            // check, so they may be null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgLogo, storeAvatar);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgStore, storeExhibition);
            this.imgUpload.setVisibility(imgUploadVisibility);
            this.llTime.setVisibility(llTimeVisibility);
            // Slots 7, 9 and 11 share retailHiddenVisibility and are shown exactly when slot 13 is
            // hidden.
            this.mboundView11.setVisibility(retailHiddenVisibility);
            this.mboundView13.setVisibility(retailShownVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView7.setVisibility(retailHiddenVisibility);
            this.mboundView9.setVisibility(retailHiddenVisibility);
            this.tvBusiness.setTextColor(tvBusinessTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBusiness, tvBusinessBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, storeEndTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantType, storeIndustryName);
            this.tvNoBusiness.setTextColor(tvNoBusinessTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNoBusiness, tvNoBusinessBackground);
            this.tvRetail.setTextColor(tvRetailTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRetail, tvRetailBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, storeStartTime1);
            this.tvTakeOut.setTextColor(tvTakeOutTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTakeOut, tvTakeOutBackground);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind; every later access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
