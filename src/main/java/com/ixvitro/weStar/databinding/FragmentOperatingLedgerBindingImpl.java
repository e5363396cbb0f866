/*
 * Binds fragment_operating_ledger. The constructor hands the root and 22 id-found views to the
 * base binding. Each setter stores its variable, sets the same dirty bit and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes the account labels
 * and row backgrounds from the current fields. setVariable routes data-binding variable ids to
 * those setters.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixvitro.weStar.BR;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.parameters.BindPayPost;
import androidx.databinding.DataBindingComponent;

/**
 * FragmentOperatingLedgerBinding for layout fragment_operating_ledger: every view is found by its id; the payout accounts' names
 * fill tvWxName / tvZfb and rechargeType marks the chosen account's row.
 */
public class FragmentOperatingLedgerBindingImpl extends FragmentOperatingLedgerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each view id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root,
    // so the 22 ids take slots 1 to 22, which is why 23 is the size passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixvitro.weStar.R.id.btnDraw, 1);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.etInput, 2);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.imgBack, 3);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.imgBg, 4);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.line, 5);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.llDate, 6);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.rlWx, 7);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.rlZfb, 8);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tv1, 9);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tv2, 10);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tv3, 11);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvDrawMoney, 12);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvLastWeek, 13);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvMonth, 14);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTitle, 15);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvToday, 16);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTotal, 17);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTurnover, 18);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvWithDrawRecord, 19);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvWxName, 20);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvYesterday, 21);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvZfb, 22);
  }

  /**
   * Any non-zero value makes executeBindings do its full pass. Starting with every bit set means
   * the first pass runs even if no variable is ever set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOperatingLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentOperatingLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in sViewsWithIds; if the two disagree, the base class gets
    // the wrong view or the cast throws ClassCastException. The 0 means no observable local fields
    // are tracked, which matches onFieldChange.
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (EditText) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (View) bindings[5],
        (LinearLayout) bindings[6],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[19],
        (TextView) bindings[20],
        (TextView) bindings[21],
        (TextView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    // Ties the root view to this binding so a later lookup of the binding for that view finds this
    // instance.
    setRootTag(root);
    // Marks everything dirty so the views are filled on the first scheduled pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0xffffffffffffffffL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Bindings are pending while any bit remains, that is, between a setter or invalidateAll and
      // the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variables are matched by BR id. An id not listed here returns false. A value of the wrong
    // type throws ClassCastException at the cast.
    if (BR.payInfoWx == variableId) {
      setPayInfoWx((BindPayPost) variable);
    } else if (BR.payInfoZfb == variableId) {
      setPayInfoZfb((BindPayPost) variable);
    } else if (BR.wxAvatar == variableId) {
      setWxAvatar((String) variable);
    } else if (BR.zfbAvatar == variableId) {
      setZfbAvatar((String) variable);
    } else if (BR.drawType == variableId) {
      setDrawType((Integer) variable);
    } else if (BR.rechargeType == variableId) {
      setRechargeType((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPayInfoWx(@Nullable BindPayPost payInfoWx) {
    this.mPayInfoWx = payInfoWx;
    synchronized (this) {
      // Every setter sets this same bit 1L, so any change leads to a full recompute.
      // notifyPropertyChanged informs registered callbacks, then requestRebind schedules
      // executeBindings.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.payInfoWx);
    super.requestRebind();
  }

  @Override
  public void setPayInfoZfb(@Nullable BindPayPost payInfoZfb) {
    this.mPayInfoZfb = payInfoZfb;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.payInfoZfb);
    super.requestRebind();
  }

  @Override
  public void setWxAvatar(@Nullable String wxAvatar) {
    this.mWxAvatar = wxAvatar;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.wxAvatar);
    super.requestRebind();
  }

  @Override
  public void setZfbAvatar(@Nullable String zfbAvatar) {
    this.mZfbAvatar = zfbAvatar;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.zfbAvatar);
    super.requestRebind();
  }

  @Override
  public void setDrawType(@Nullable Integer drawType) {
    this.mDrawType = drawType;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.drawType);
    super.requestRebind();
  }

  @Override
  public void setRechargeType(@Nullable Integer rechargeType) {
    this.mRechargeType = rechargeType;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.rechargeType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and zeroed inside the lock. A setter that runs during this pass
      // therefore sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With nothing dirty, the views are left as they are.
    if (dirtyFlags == 0) {
      return;
    }
    // An account without a name shows the plain account label, as on the withdraw screen.
    String payInfoWxName = (mPayInfoWx != null) ? (mPayInfoWx.getName()) : (null);
    String payInfoZfbName = (mPayInfoZfb != null) ? (mPayInfoZfb.getName()) : (null);
    // Example: an account named abc gives 微信(abc), while a null account or a null or empty name
    // gives 微信账户; the Alipay label follows the same rule.
    String wxText = TextUtils.isEmpty(payInfoWxName) ? "微信账户" : ("微信(") + (payInfoWxName) + (")");
    String zfbText = TextUtils.isEmpty(payInfoZfbName) ? "支付宝账号" : ("支付宝(") + (payInfoZfbName) + (")");
    // rechargeType 2 marks the WeChat row and 1 the Alipay row (a null rechargeType marks neither).
    int rechargeTypeValue = safeUnbox(mRechargeType);
    // Example: rechargeType 2 gives rlWx the first drawable and rlZfb the second, and 1 swaps
    // them. Any other value, including null unboxed to 0, gives both rows the second drawable.
    Drawable wxBackground = AppCompatResources.getDrawable(rlWx.getContext(), rechargeTypeValue == 2 ? 2131232059 : 2131230901);
    Drawable zfbBackground = AppCompatResources.getDrawable(rlZfb.getContext(), rechargeTypeValue == 1 ? 2131232059 : 2131230901);
    // The texts and backgrounds are written on every pass, because executeBindings does not test
    // individual bits.
    TextViewBindingAdapter.setText(this.tvWxName, wxText);
    TextViewBindingAdapter.setText(this.tvZfb, zfbText);
    ViewBindingAdapter.setBackground(this.rlWx, wxBackground);
    ViewBindingAdapter.setBackground(this.rlZfb, zfbBackground);
  }
}
