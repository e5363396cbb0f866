/*
 * Binds one store record and a presenter to a fragment layout: it fills text, colours and
 * visibility from a StoreInfo and routes clicks on nine views to ShopPresenter methods. Setters
 * record what changed as bits in mDirtyFlags (0x1 presenter, 0x2 store, 0x4 full refresh) and call
 * requestRebind. executeBindings later takes and clears those bits, derives every display value
 * from the store, and writes it to the views. Click listeners are attached only on a full refresh,
 * which the constructor starts through invalidateAll. Each click reads mPresenter and mStore at
 * click time, so a new presenter needs no rebind.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easecallkit.R;
import com.ixvitro.weStar.generated.callback.OnClickListener;

/**
 * Also acts as the single click target: each OnClickListener it creates carries a numeric id that
 * comes back through _internalCallbackOnClick.
 */
public class FragmentMyCloudShopBindingImpl extends FragmentMyCloudShopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view resource ids and values are slots in the bindings array. Slots 19 to 29
        // hold views that are located by id but receive no bound values here.
        sViewsWithIds.put(2131364167, 19);
        sViewsWithIds.put(2131363869, 20);
        sViewsWithIds.put(2131362615, 21);
        sViewsWithIds.put(2131364634, 22);
        sViewsWithIds.put(2131364604, 23);
        sViewsWithIds.put(2131362142, 24);
        sViewsWithIds.put(2131362199, 25);
        sViewsWithIds.put(2131362638, 26);
        sViewsWithIds.put(2131362200, 27);
        sViewsWithIds.put(2131364156, 28);
        sViewsWithIds.put(2131364783, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMyCloudShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 30 slots, indexed 0 to 29, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyCloudShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false. The array indices must match the slot numbers used when the layout
        // was mapped, or these casts fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once its slot has been read, so the tags only serve to
        // locate views during mapping.
        this.imgAvatar.setTag(null);
        this.imgBack.setTag(null);
        this.imgLeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAssistant.setTag(null);
        this.tvOtherStatus.setTag(null);
        this.tvShopId.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 9);
        // The second argument is the id handed back on click, and each id selects one case in
        // _internalCallbackOnClick. For example, mCallback20 carries 8, and case 8 calls
        // toCertification with 1.
        mCallback14 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 6);
        mCallback17 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings both fills all views and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards any presenter or store bits, because bit 0x4
                // already forces every branch that tests 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a derived bit, counts as pending until executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 55 and 73 are the same ones passed to notifyPropertyChanged in the two setters.
        // Any other id is ignored and reported as not set by returning false.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.ShopPresenter) variable);
        }
        else if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.ShopPresenter Presenter) {
        // Bit 0x1 only schedules a rebind: no view update in executeBindings tests it, because the
        // click handlers read mPresenter when they run.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rest of this method schedules a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The store is read once into a local, so every value below comes from the same object
        // even if setStore runs concurrently.
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String storeHandheldLicencePic = null;
        java.lang.String storeIntroduce = null;
        int storeStatus = 0;
        java.lang.String storeAvatar = null;
        java.lang.String storeName = null;
        java.lang.String storeNike = null;
        java.lang.String storeBizNo = null;
        java.lang.Integer storeOperationMode = null;
        java.lang.String storeFoodSafetyLicence = null;
        boolean textUtilsIsEmptyStoreHandheldLicencePic = false;
        boolean textUtilsIsEmptyStoreIntroduce = false;
        boolean storeStatusEqual0 = false;
        boolean storeStatusEqual1 = false;
        boolean textUtilsIsEmptyStoreName = false;
        boolean textUtilsIsEmptyStoreNike = false;
        boolean textUtilsIsEmptyStoreBizNo = false;
        boolean storeOperationModeEqualNull = false;
        int safeUnboxStoreOperationMode = 0;
        boolean safeUnboxStoreOperationModeEqual0 = false;
        boolean safeUnboxStoreOperationModeEqual1 = false;
        boolean storeUnsigned = false;
        boolean textUtilsIsEmptyStoreFoodSafetyLicence = false;
        boolean licenceMissing = false;
        java.lang.String certStatusText = null;
        java.lang.String developerNameText = null;
        java.lang.String developerText = null;
        java.lang.String bizNoText = null;
        java.lang.String shopIdText = null;
        java.lang.String operationModeText = null;
        java.lang.String signText = null;
        int signTextColor = 0;
        int storeStatusColor = 0;
        int certStatusColor = 0;
        int otherStatusColor = 0;
        int assistantVisibility = 0;
        int signLayoutVisibility = 0;

        // Runs when the store changed (0x2) or on a full refresh (0x4). With a null store every
        // getter is skipped, and the defaults apply: null strings are treated as empty and status
        // 0 as uncertified.
        if ((dirtyFlags & 0x6L) != 0) {
            if(store != null) {
                // read store.handheldLicencePic
                storeHandheldLicencePic = store.getHandheldLicencePic();
                // read store.introduce
                storeIntroduce = store.getIntroduce();
                // read store.status
                storeStatus = store.getStatus();
                // read store.avatar
                storeAvatar = store.getAvatar();
                // read store.name
                storeName = store.getName();
                // read store.nike
                storeNike = store.getNike();
                // read store.bizNo
                storeBizNo = store.getBizNo();
                // read store.operationMode
                storeOperationMode = store.getOperationMode();
            }

            // read TextUtils.isEmpty(store.handheldLicencePic)
            textUtilsIsEmptyStoreHandheldLicencePic = TextUtils.isEmpty(storeHandheldLicencePic);
            // read TextUtils.isEmpty(store.introduce)
            textUtilsIsEmptyStoreIntroduce = TextUtils.isEmpty(storeIntroduce);
            // read store.status == 0
            storeStatusEqual0 = (storeStatus) == (0);
            // read TextUtils.isEmpty(store.name)
            textUtilsIsEmptyStoreName = TextUtils.isEmpty(storeName);
            // read TextUtils.isEmpty(store.nike)
            textUtilsIsEmptyStoreNike = TextUtils.isEmpty(storeNike);
            // read TextUtils.isEmpty(store.bizNo)
            textUtilsIsEmptyStoreBizNo = TextUtils.isEmpty(storeBizNo);
            // read store.operationMode == null
            storeOperationModeEqualNull = (storeOperationMode) == (null);
            // read safeUnbox(store.operationMode)
            safeUnboxStoreOperationMode = androidx.databinding.ViewDataBinding.safeUnbox(storeOperationMode);
        // Each such block records the chosen branch as an extra bit in the local dirtyFlags, and
        // later blocks test those bits to decide which dependent values to compute. Bit 0x10, set
        // here when the handheld licence picture is empty, gates the food-safety-licence read
        // further down.
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyStoreHandheldLicencePic) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyStoreIntroduce) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        // Bit 0x2000000 (status not 0) is the one later used to pick between the status-1 colour
        // and the fallback colour.
        if((dirtyFlags & 0x6L) != 0) {
            if(storeStatusEqual0) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyStoreName) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyStoreNike) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(textUtilsIsEmptyStoreBizNo) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null operation mode into 0, so a null mode and a mode of 0 reach
            // the same colour and sign text below.
            if(storeOperationModeEqualNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
            // read store.status == 0 ? "未认证" : "已认证"
            certStatusText = ((storeStatusEqual0) ? ("未认证") : ("已认证"));
            // read safeUnbox(store.operationMode) == 0
            safeUnboxStoreOperationModeEqual0 = (safeUnboxStoreOperationMode) == (0);
        // Bit 0x200000 marks a nonzero mode, and only then is the mode compared with 1 to choose
        // between the two operation-mode labels.
        if((dirtyFlags & 0x6L) != 0) {
            if(safeUnboxStoreOperationModeEqual0) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
            }
        }
            // read safeUnbox(store.operationMode) == 0 ? @color/gray : 2131099868
            signTextColor = ((safeUnboxStoreOperationModeEqual0) ? (ContextCompat.getColor(getRoot().getContext(), R.color.gray)) : (ContextCompat.getColor(getRoot().getContext(), 2131099868)));
        }
        // The empty checks above were taken on the raw values, so replacing storeNike and
        // storeIntroduce with placeholders here does not change the flags already chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(store.nike) ? "未提交" : store.nike
            if(textUtilsIsEmptyStoreNike) {
                    storeNike = ("未提交");
            }
            // read store.operationMode == null || safeUnbox(store.operationMode) == 0
            storeUnsigned = (storeOperationModeEqualNull) ? (true) : (safeUnboxStoreOperationModeEqual0);
            // read TextUtils.isEmpty(store.introduce) ? "暂无描述" : store.introduce
            if(textUtilsIsEmptyStoreIntroduce) {
                    storeIntroduce = ("暂无描述");
            }
            // storeUnsigned is true when the mode is null or 0. For example, a mode of 1 gives
            // false, which hides the sign layout and shows the assistant entry.
            if((dirtyFlags & 0x6L) != 0) {
                if(storeUnsigned) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // the assistant entry is hidden while the store is unsigned; the sign layout shows instead
            assistantVisibility = ((storeUnsigned) ? (8) : (0));
            signLayoutVisibility = ((storeUnsigned) ? (0) : (8));
        }
        // Runs only for a nonzero status. For example, status 1 selects the blue colour and status
        // 2 the fallback colour, and status 0 is handled later by the red branch in
        // certStatusColor.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read store.status == 1
            storeStatusEqual1 = (1) == (storeStatus);
        // Bits 0x10000 and 0x8000 are recorded here, but nothing later in this method reads them.
        if((dirtyFlags & 0x2000000L) != 0) {
            if(storeStatusEqual1) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            // read store.status == 1 ? @color/blue : 2131099868
            storeStatusColor = ((storeStatusEqual1) ? (ContextCompat.getColor(getRoot().getContext(), com.hyphenate.easeui.R.color.blue)) : (ContextCompat.getColor(getRoot().getContext(), 2131099868)));
        }
        // Built only when the name is non-empty. Otherwise developerText uses the fixed
        // placeholder literal instead.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read "开发商：" + store.name
            developerNameText = ("开发商：") + (storeName);
        }
        // The food-safety licence is read only when the handheld picture is empty, because
        // licenceMissing needs both to be empty. A null store leaves it null, which counts as
        // empty.
        if ((dirtyFlags & 0x10L) != 0) {
            if(store != null) {
                // read store.foodSafetyLicence
                storeFoodSafetyLicence = store.getFoodSafetyLicence();
            }

            // read TextUtils.isEmpty(store.foodSafetyLicence)
            textUtilsIsEmptyStoreFoodSafetyLicence = TextUtils.isEmpty(storeFoodSafetyLicence);
        }
        // Only a non-empty bizNo is appended. An empty one leaves shopIdText as the bare prefix.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read "ID：" + store.bizNo
            bizNoText = ("ID：") + (storeBizNo);
        }
        // For example, mode 1 picks the first label and mode 2 picks the second. Mode 0 never
        // reaches this block, since signText uses its own literal for that case.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read safeUnbox(store.operationMode) == 1
            safeUnboxStoreOperationModeEqual1 = (1) == (safeUnboxStoreOperationMode);
        if((dirtyFlags & 0x200000L) != 0) {
            if(safeUnboxStoreOperationModeEqual1) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
            // read safeUnbox(store.operationMode) == 1 ? "商家自营" : "平台托管"
            operationModeText = ((safeUnboxStoreOperationModeEqual1) ? ("商家自营") : ("平台托管"));
        }
        // Combines the branch results into the final values. For example, status 0 gives red for
        // certStatusColor whatever storeStatusColor holds, and a mode of 0 gives the fixed sign
        // literal instead of operationModeText.
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(store.handheldLicencePic) && TextUtils.isEmpty(store.foodSafetyLicence)
            licenceMissing = ((textUtilsIsEmptyStoreHandheldLicencePic) ? (textUtilsIsEmptyStoreFoodSafetyLicence) : (false));
            // read safeUnbox(store.operationMode) == 0 ? "未签署" : operationModeText
            signText = ((safeUnboxStoreOperationModeEqual0) ? ("未签署") : (operationModeText));
            // read TextUtils.isEmpty(store.bizNo) ? "ID：" : ("ID：") + (store.bizNo)
            shopIdText = ((textUtilsIsEmptyStoreBizNo) ? ("ID：") : (bizNoText));
            // read store.status == 0 ? @color/red : storeStatusColor
            certStatusColor = ((storeStatusEqual0) ? (ContextCompat.getColor(getRoot().getContext(), com.hyphenate.easeui.R.color.red)) : (storeStatusColor));
            // read TextUtils.isEmpty(store.name) ? "开发商：未认证" : "开发商：" + store.name
            developerText = ((textUtilsIsEmptyStoreName) ? ("开发商：未认证") : (developerNameText));
            // Records the licence branch as bit 0x100 or 0x80, neither of which is read later in
            // this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(licenceMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read licenceMissing ? 2131100129 : 2131099868
            otherStatusColor = ContextCompat.getColor(getRoot().getContext(), ((licenceMissing) ? (2131100129) : (2131099868)));
        }
        // All store-driven views are written together so they stay consistent with one snapshot.
        // loadCircleImage receives the avatar even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imgAvatar, storeAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, certStatusText);
            this.mboundView12.setTextColor(certStatusColor);
            this.mboundView15.setTextColor(signTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, signText);
            this.mboundView16.setVisibility(signLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, developerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, storeIntroduce);
            this.tvAssistant.setVisibility(assistantVisibility);
            this.tvOtherStatus.setTextColor(otherStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopId, shopIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, storeNike);
        }
        // Listeners are attached only on a full refresh, because they never change. Setting the
        // store or presenter alone does not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView17.setOnClickListener(mCallback20);
            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback7);
            this.imgBack.setOnClickListener(mCallback18);
            this.imgLeader.setOnClickListener(mCallback17);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView13.setOnClickListener(mCallback14);
            this.tvAssistant.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first and calls the presenter only if it is
        // non-null. With no presenter, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The store is not checked here, so toStoreManagement in case 4 and
                // toOtherCertification in case 7 may receive a null store.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toOperatingLedger(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toDeliveryRecordListFragment(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // store
                com.ixvitro.weStar.bean.StoreInfo store = mStore;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toStoreManagement(callbackArg_0, store);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toPrintManageFragment(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Cases 6 and 8 call the same presenter method and differ only in the integer
                    // passed: 3 for the view in slot 11 and 1 for the view in slot 17.
                    viewModel.toCertification(callbackArg_0, 3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // store
                com.ixvitro.weStar.bean.StoreInfo store = mStore;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toOtherCertification(callbackArg_0, store);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toCertification(callbackArg_0, 1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // store
                com.ixvitro.weStar.bean.StoreInfo store = mStore;
                // viewModel
                com.ixvitro.weStar.presenter.ShopPresenter viewModel = mPresenter;
                // viewModel != null & store != null
                boolean viewModelJavaLangObjectNullStoreJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Case 9 also requires a non-null store, because it dereferences store.getSale()
                // before the call.
                viewModelJavaLangObjectNullStoreJavaLangObjectNull = (viewModelJavaLangObjectNull) & ((store) != (null));
                if (viewModelJavaLangObjectNullStoreJavaLangObjectNull) {

                    viewModel.toStoreManage(callbackArg_0, store.getSale());
                }
                break;
            }
        }
    }
}
