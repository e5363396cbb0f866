/*
 * Pushes an Info bean, an icon string and a lastInfo string into views. Each setter stores its
 * value, sets one dirty bit (0x1 info, 0x2 icon, 0x4 lastInfo) and requests a rebind, and
 * invalidateAll sets 0x8 for a full refresh. executeBindings then rewrites only the views whose
 * value or the full-refresh bit is pending. The info fills logisticsNum and a name label and sets
 * mboundView3's visibility, the icon goes to an image loader, and lastInfo fills a text view,
 * falling back to fixed placeholder text when it is empty.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.ixvitro.weStar.bean.Info;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentCheckLogisticsBindingImpl extends FragmentCheckLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 of the bindings array are views found through this id table; slots 0 to 5
        // are the root and the views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363920, 6);
        sViewsWithIds.put(2131362611, 7);
        sViewsWithIds.put(2131362650, 8);
        sViewsWithIds.put(2131364592, 9);
        sViewsWithIds.put(2131364101, 10);
    }
    /**
     * Starts with every bit set so work is pending at once, until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentCheckLogisticsBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Eleven slots, indices 0 to 10, reach the highest slot named in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (MapView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            );
        this.logisticsNum.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 satisfies every mask tested in executeBindings, so
                // earlier single-variable bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Any id other than these three returns false and stores nothing.
        boolean variableSet = true;
        if (33 == variableId) {
            setInfo((Info) variable);
        }
        else if (31 == variableId) {
            setIcon((String) variable);
        }
        else if (40 == variableId) {
            setLastInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Info Info) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLastInfo(@Nullable String LastInfo) {
        this.mLastInfo = LastInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a setter that runs during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Info info = mInfo;
        String icon = mIcon;
        String lastInfo = mLastInfo;
        boolean textUtilsIsEmptyLastInfo = false;
        String lastInfoText = null;
        String zzyWeStarBeanInfoName;
        int infoVisibility;
        String logisticsNumText;

        // 0x9 means info changed or full refresh. Example: after setInfo alone the flags are 0x1,
        // so this block runs while the icon write (0xa) and the lastInfo blocks (0xc) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read info == null
                boolean infoIsNull = info == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(infoIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                String zzyWeStarBeanInfoNo;
                if (info != null) {
                    // read info.name
                    zzyWeStarBeanInfoName = info.getName();
                    // read info.no
                    zzyWeStarBeanInfoNo = info.getNo();
                }
                else {
                    zzyWeStarBeanInfoNo = null;
                    zzyWeStarBeanInfoName = null;
                }
                // read info == null ? View.GONE : View.VISIBLE
                infoVisibility = infoIsNull ? View.GONE : View.VISIBLE;
                // Java string concatenation turns a null number into the text null, so a null info
                // gives the prefix followed by null, while mboundView3 is set GONE in that same
                // case.
                logisticsNumText = "快递单号：" + zzyWeStarBeanInfoNo;
        }
        else {
            logisticsNumText = null;
            zzyWeStarBeanInfoName = null;
            infoVisibility = 0;
        }
        // 0xc means lastInfo changed or full refresh; TextUtils.isEmpty counts both null and "" as
        // empty.
        if((dirtyFlags & 0xcL) != 0) {
                // read TextUtils.isEmpty(lastInfo)
                textUtilsIsEmptyLastInfo = TextUtils.isEmpty(lastInfo);
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyLastInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a lastInfo of null or "" shows the placeholder text, and any other string is
        // shown as given.
        if((dirtyFlags & 0xcL) != 0) {
                // read TextUtils.isEmpty(lastInfo) ? "暂无物流信息" : lastInfo
            lastInfoText = textUtilsIsEmptyLastInfo ? "暂无物流信息" : lastInfo;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.logisticsNum, logisticsNumText);
            this.mboundView3.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, zzyWeStarBeanInfoName);
        }
        // 0xa means icon changed or full refresh; the icon string reaches loadImage as read, null
        // included.
        if((dirtyFlags & 0xaL) != 0) {
                BindingAdapterKt.loadImage(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, lastInfoText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
