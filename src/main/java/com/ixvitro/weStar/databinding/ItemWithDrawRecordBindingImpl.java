/*
 * Fills one withdrawal-record row from a Record: money, title, order or user line, time, state
 * with its colour, and an optional reason line. setRecord, or setVariable with id 60, stores the
 * record and sets a dirty bit under the object lock, then requests a rebind. executeBindings later
 * takes and clears the bits. When bit 0x1 or 0x2 is set, it reads the record once and marks each
 * chosen branch with a higher bit, so later blocks build only the texts they need, then writes all
 * the views together. A null record binds as status 0 and shows the failed state.
 */
package com.ixvitro.weStar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.ixvitro.weStar.bean.Record;

public class ItemWithDrawRecordBindingImpl extends ItemWithDrawRecordBinding {

    /**
     * Both are null because the row has no included layouts and no views looked up only by id.
     */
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
    private final ConstraintLayout mboundView0;
    /**
     * Holds the money text. The root view mboundView0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final TextView mboundView2;

    public ItemWithDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6, one for each tagged view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 is the fail line, 3 the order number, 5 the state, 4 the time and 1 the
        // title. Slot 0 is the root and slot 2 the money view.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapping has located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFail.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Storing the binding on the root lets a later bind on the same view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone triggers every block guarded by
                // 0x3.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setRecord or invalidateAll until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (60 == variableId) {
            setRecord((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 means the record changed. Id 60 is the same id that setVariable routes here.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setRecord that runs during
        // binding sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = mRecord;
        String recordOrderId = null;
        String recordAuditReason = null;
        double recordMoney = 0.0;
        int recordStatus = 0;
        String recordOrderTitle = null;
        String recordCreateTime = null;
        String recordFailReason = null;
        boolean recordOrderIdEmpty = false;
        boolean recordAuditReasonEmpty = false;
        boolean recordFailReasonEmpty = false;
        boolean recordStatusFailed = false;
        boolean recordAuditReasonNotEmpty = false;
        boolean recordOrderTitleNotEmpty = false;
        String moneyText = null;
        int tvFailVisibility = 0;
        String reasonText = null;
        String orderNumText = null;
        String userText = null;
        String remarkText = null;
        int recordType = 0;
        boolean recordTypeAlipay = false;
        boolean recordTypeWechat = false;
        String stateText = null;
        int stateTextColor = 0;
        String typeText = null;
        String titleText = null;

        if ((dirtyFlags & 0x3l) != 0) {

                // With a null record, the strings stay null and money and status stay 0.
                if (record != null) {
                    recordOrderId = record.getOrderId();
                    recordAuditReason = record.getAuditReason();
                    recordMoney = record.getMoney();
                    recordStatus = record.getStatus();
                    recordOrderTitle = record.getOrderTitle();
                    recordCreateTime = record.getCreateTime();
                    recordFailReason = record.getFailReason();
                }

                recordOrderIdEmpty = TextUtils.isEmpty(recordOrderId);
                recordAuditReasonEmpty = TextUtils.isEmpty(recordAuditReason);
                // Status 0 is treated as failed, which also covers a null record.
                recordStatusFailed = (recordStatus == 0);
                recordFailReasonEmpty = TextUtils.isEmpty(recordFailReason);
            // The branch bits steer later blocks. An empty order id sets 0x200, which builds the
            // user line, and otherwise 0x100 builds the order-number line.
            if((dirtyFlags & 0x3l) != 0) {
                if(recordOrderIdEmpty) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(recordStatusFailed) {
                        dirtyFlags |= 0x800l;
                        dirtyFlags |= 0x8000l;
                }
                else {
                        dirtyFlags |= 0x400l;
                        dirtyFlags |= 0x4000l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(recordFailReasonEmpty) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }
                recordAuditReasonNotEmpty = !recordAuditReasonEmpty;
                // String.valueOf(double) always keeps a decimal, so money 12.5 shows as "￥12.5"
                // and money 10 as "￥10.0".
                moneyText = "￥" + String.valueOf(recordMoney);
                recordOrderTitleNotEmpty = !TextUtils.isEmpty(recordOrderTitle);
            if((dirtyFlags & 0x3l) != 0) {
                if(recordAuditReasonNotEmpty) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(recordOrderTitleNotEmpty) {
                        dirtyFlags |= 0x80000l;
                }
                else {
                        dirtyFlags |= 0x40000l;
                }
            }
        }

        if ((dirtyFlags & 0x3l) != 0) {
                // the fail line is hidden only when both the audit and the fail reason are empty
                boolean hideFail = recordAuditReasonEmpty && recordFailReasonEmpty;
                if(hideFail) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
                tvFailVisibility = hideFail ? View.GONE : View.VISIBLE;
        }

        // Bit 0x80 is set only when the audit reason is non-empty.
        if ((dirtyFlags & 0x80l) != 0) {
                reasonText = "原因：" + recordAuditReason;
        }
        if ((dirtyFlags & 0x100l) != 0) {
                orderNumText = "单号:" + recordOrderId;
        }
        // 0x40200 combines 0x40000 (title empty, so the type label is needed) and 0x200 (order id
        // empty, so the user line is needed).
        if ((dirtyFlags & 0x40200l) != 0) {
            if ((dirtyFlags & 0x40000l) != 0) {
                    if (record != null) {
                        // The type is read only when the title is empty, since only then is it
                        // shown.
                        recordType = record.getType();
                    }
                    recordTypeAlipay = (recordType == 1);
                if(recordTypeAlipay) {
                        dirtyFlags |= 0x2000l;
                }
                else {
                        dirtyFlags |= 0x1000l;
                }
            }
            if ((dirtyFlags & 0x200l) != 0) {
                    // A null record gives pid 0, so the line becomes the prefix followed by "0".
                    userText = "用户:" + String.valueOf(record != null ? record.getPid() : 0L);
            }
        }
        if ((dirtyFlags & 0x40l) != 0) {
                // Bit 0x40 means the audit reason is empty, so this text is the fallback built
                // from the fail reason.
                remarkText = "备注：" + recordFailReason;
        }

        // Bits 0x400 and 0x4000 are set only when status is not 0. This block therefore handles
        // status 1 and every other non-zero status.
        if ((dirtyFlags & 0x4400l) != 0) {
                boolean recordStatusSuccess = (recordStatus == 1);
            if((dirtyFlags & 0x400l) != 0) {
                if(recordStatusSuccess) {
                        dirtyFlags |= 0x20000l;
                }
                else {
                        dirtyFlags |= 0x10000l;
                }
            }
            if((dirtyFlags & 0x4000l) != 0) {
                if(recordStatusSuccess) {
                        dirtyFlags |= 0x200000l;
                }
                else {
                        dirtyFlags |= 0x100000l;
                }
            }
            if ((dirtyFlags & 0x400l) != 0) {
                    // Status 1 gives "成功", and any other non-zero status gives "提现中".
                    stateText = recordStatusSuccess ? "成功" : "提现中";
            }
            if ((dirtyFlags & 0x4000l) != 0) {
                if(recordStatusSuccess) {
                    stateTextColor = getColorFromResource(this.tvState, R.color.blue);
                }
                else {
                    stateTextColor = getColorFromResource(this.tvState, com.just.agentweb.R.color.white);
                }
            }
        }

        // The fallbacks are applied after both candidates exist. A failed status overrides the
        // state text and colour, so status 0 never keeps blue or white.
        if ((dirtyFlags & 0x3l) != 0) {
                if (!recordAuditReasonNotEmpty) {
                    reasonText = remarkText;
                }
                if (recordOrderIdEmpty) {
                    // For example, an empty order id with pid 42 shows the user prefix followed by
                    // "42" instead of an order number.
                    orderNumText = userText;
                }
                if (recordStatusFailed) {
                    stateText = "失败";
                    stateTextColor = getColorFromResource(this.tvState, R.color.red);
                }
        }

        // Bit 0x1000 is set only when the title is empty and the type is not 1. Type 2 gives the
        // WeChat label, and any other type gives the task label.
        if ((dirtyFlags & 0x1000l) != 0) {
                recordTypeWechat = (recordType == 2);
            if(recordTypeWechat) {
                    dirtyFlags |= 0x800000l;
            }
            else {
                    dirtyFlags |= 0x400000l;
            }
                typeText = recordTypeWechat ? "平台微信提现" : "任务提现";
        }
        if ((dirtyFlags & 0x40000l) != 0) {
                // Type 1 gets its own label. It is set here because the 0x1000 block is skipped
                // when bit 0x2000 is set.
                if (recordTypeAlipay) {
                    typeText = "平台支付宝提现";
                }
        }
        // All seven views are written in one pass whenever the record changed or the whole binding
        // was invalidated.
        if ((dirtyFlags & 0x3l) != 0) {
            // without an order title the withdrawal type is shown instead
            titleText = recordOrderTitleNotEmpty ? recordOrderTitle : typeText;

            TextViewBindingAdapter.setText(this.mboundView2, moneyText);
            this.tvFail.setVisibility(tvFailVisibility);
            TextViewBindingAdapter.setText(this.tvFail, reasonText);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
            TextViewBindingAdapter.setText(this.tvState, stateText);
            this.tvState.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.tvTime, recordCreateTime);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
