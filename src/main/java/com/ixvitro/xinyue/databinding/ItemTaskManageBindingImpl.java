/*
 * Turns a TaskForUserItem into one row of the manage list: the image from requireImgs over a
 * placeholder, the type label, text, state label, taken over released, and the completed count. It
 * mirrors the item_task binding, except that tvOperate has no expression, so neither its text nor
 * its visibility is ever set here. setOrder stores the item and requests a rebind, and
 * executeBindings rewrites every bound view when the order or full-rebind bit is set.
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
import com.ixvitro.xinyue.bean.TaskForUserItem;

/**
 * Binds one published task (TaskForUserItem) to an item_task_manage row: logo, type label, text,
 * state, taken and completed counts. tvOperate has no expression (the manage lists start and
 * pause nothing; the layout keeps it hidden).
 */
public class ItemTaskManageBindingImpl extends ItemTaskManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvOperate is found by id in slot 7 instead of being bound; line and tv1 to tv3 sit in
        // slots 8 to 11.
        sViewsWithIds.put(R.id.tvOperate, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, six bound views in 1 to 6, and five id-only views in 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, with slot 7 still passed in the
        // same position as in the item_task binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrowseNum.setTag(null);
        this.tvMediaNum.setTag(null);
        // tvOperate's tag is not cleared here, because it is not a bound view.
        this.tvTaskProgress.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and falls inside the 0x3 mask in executeBindings.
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
        // Returns false for any id but order; a value of another type fails the cast.
        if (BR.order == variableId) {
            setOrder((TaskForUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable TaskForUserItem Order) {
        // Stores the item before raising bit 0x1, so the scheduled pass sees it.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // The bits are taken and zeroed in one locked step, so a change made during binding
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskForUserItem order = mOrder;
        // These defaults remain for a null item, which then shows the fallback type label, the
        // auditStatus 0 state label, "0/0" and "0".
        int orderType = 0;
        int orderStatus = 0;
        int orderAuditStatus = 0;
        int orderTakeNum = 0;
        int orderReleaseNum = 0;
        int orderCompleteNum = 0;
        java.lang.String orderTextContent = null;
        java.lang.String orderRequireImgs = null;
        java.lang.String typeText = null;
        java.lang.String stateText = null;
        java.lang.String takeText = null;
        java.lang.String completeText = null;
        android.graphics.drawable.Drawable logoDrawable = null;

        // Either bit rebuilds every bound view in one pass; no finer split exists, since order is
        // the only variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // read R.mipmap.xinye
                logoDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.xinye);
                if (order != null) {
                    // read order.type
                    orderType = order.getType();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.auditStatus
                    orderAuditStatus = order.getAuditStatus();
                    // read order.takeNum
                    orderTakeNum = order.getTakeNum();
                    // read order.releaseNum
                    orderReleaseNum = order.getReleaseNum();
                    // read order.completeNum
                    orderCompleteNum = order.getCompleteNum();
                    // read order.textContent
                    orderTextContent = order.getTextContent();
                    // read order.requireImgs
                    orderRequireImgs = order.getRequireImgs();
                }

                // read order.type == 1 ? "朋友圈" : ... : "信用卡"
                typeText = orderType == 1 ? "\u670b\u53cb\u5708" : orderType == 2 ? "\u5e94\u7528\u8f6f\u4ef6"
                        : orderType == 3 ? "\u5468\u8fb9\u60ac\u8d4f" : orderType == 4 ? "\u5c0f\u7a0b\u5e8f"
                        : orderType == 5 ? "\u516c\u4f17\u53f7" : "\u4fe1\u7528\u5361";
                // read order.auditStatus == 0 ? "审核中" : order.auditStatus == 2 ? "未通过" : state of order.status
                stateText = orderAuditStatus == 0 ? "\u5ba1\u6838\u4e2d" : orderAuditStatus == 2 ? "\u672a\u901a\u8fc7"
                        : orderStatus == 1 ? "\u63a8\u5e7f\u4e2d" : orderStatus == 0 ? "\u5df2\u6682\u505c"
                        : orderStatus == 2 ? "\u53d7\u9886\u5b8c" : "\u5df2\u7ed3\u675f";
                // read order.takeNum + "/" + order.releaseNum
                takeText = orderTakeNum + "/" + orderReleaseNum;
                // read String.valueOf(order.completeNum)
                completeText = java.lang.String.valueOf(orderCompleteNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, orderRequireImgs, logoDrawable, logoDrawable, (5.0f));
            // Shows taken over released, such as "0/5" for takeNum 0 and releaseNum 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseNum, takeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaNum, completeText);
            // auditStatus 0 or 2 picks its own label regardless of status; otherwise status 1, 0
            // and 2 each pick one, and any other status gets the last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskProgress, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTextContent);
            // Types 1 to 5 map to their own labels; any other value gets the sixth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
