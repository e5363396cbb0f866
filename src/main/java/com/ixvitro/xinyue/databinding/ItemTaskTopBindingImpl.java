/*
 * Concrete binding for item_task_top: setOrder stores the item, raises bit 0x1 and requests a
 * rebind, and executeBindings turns pending bits into view updates. From the item it loads the
 * logo with a default drawable, shows the update time, shows the text content behind a tab indent,
 * and picks a type label through a chain of equality tests on the type. Each test sets a true or a
 * false bit, and only the false bit lets the next test run, so the chain stops at the first match.
 * mDirtyFlags is shared by the setter and executeBindings and is touched only under the binding's
 * lock.
 */
package com.ixvitro.xinyue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.TaskForUserItem;

public class ItemTaskTopBindingImpl extends ItemTaskTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvCheck has no binding tag, so it is found by id and stored at index 5, after the tagged
    // views 0 to 4; that is why six slots are mapped in the constructor.
    sViewsWithIds.put(R.id.tvCheck, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): order
      flag 1 (0x2L): null
      flag 2 (0x4L): order.getType() == 2 is false
      flag 3 (0x8L): order.getType() == 2 is true
      flag 4 (0x10L): order.getType() == 3 is false
      flag 5 (0x20L): order.getType() == 3 is true
      flag 6 (0x40L): order.getType() == 4 is false
      flag 7 (0x80L): order.getType() == 4 is true
      flag 8 (0x100L): order.getType() == 5 is false
      flag 9 (0x200L): order.getType() == 5 is true
      flag 10 (0x400L): order.getType() == 1 is false
      flag 11 (0x800L): order.getType() == 1 is true
    flag mapping end*/

  public ItemTaskTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvTitle.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so it re-runs every block even when order has not changed.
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
    // Any other id returns false and leaves the binding unchanged.
    if (BR.order == variableId) {
      setOrder((TaskForUserItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable TaskForUserItem order) {
    this.mOrder = order;
    synchronized(this) {
      // OR-ing keeps bits already pending rather than dropping them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock; a setOrder during the update raises a new bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixvitro.xinyue.bean.TaskForUserItem order = mOrder;
    int orderType = 0;
    java.lang.String orderUpdateTime = null;
    java.lang.String orderTextContent = null;
    java.lang.String orderRequireImgs = null;
    java.lang.String titleText = null;
    android.graphics.drawable.Drawable defaultLogoDrawable = null;
    boolean orderTypeEquals1 = false;
    boolean orderTypeEquals2 = false;
    boolean orderTypeEquals3 = false;
    boolean orderTypeEquals4 = false;
    boolean orderTypeEquals5 = false;
    java.lang.String typeName = null;
    java.lang.String typeText = null;

    // Runs for a new order (0x1) or after invalidateAll (0x2); the default logo drawable is loaded
    // again on each such pass.
    if ((dirtyFlags & 0x3L) != 0) {

            // read R.mipmap.xinye
            defaultLogoDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.xinye);

                // A null order leaves orderType at 0, so every equality test fails and the label
                // comes from the last fallback string.
                if (order != null) {
                    // read order.type
                    orderType = order.getType();
                    // read order.updateTime
                    orderUpdateTime = order.getUpdateTime();
                    // read order.textContent
                    orderTextContent = order.getTextContent();
                    // read order.requireImgs
                    orderRequireImgs = order.getRequireImgs();
                }

            // read order.type == 1
            orderTypeEquals1 = (orderType) == (1);
            // the title is indented with tabs to leave room for the type label
            titleText = "\t\t\t\t\t\t\t\t" + orderTextContent;
        // Only the false result, 0x400, lets the type-2 test run.
        if ((dirtyFlags & 0x3L) != 0) {
            if(orderTypeEquals1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    if ((dirtyFlags & 0x400L) != 0) {

                if (order != null) {
                    // read order.type
                    orderType = order.getType();
                }

            // read order.type == 2
            orderTypeEquals2 = (orderType) == (2);
        if ((dirtyFlags & 0x400L) != 0) {
            if(orderTypeEquals2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

                if (order != null) {
                    // read order.type
                    orderType = order.getType();
                }

            // read order.type == 3
            orderTypeEquals3 = (orderType) == (3);
        if ((dirtyFlags & 0x4L) != 0) {
            if(orderTypeEquals3) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

                if (order != null) {
                    // read order.type
                    orderType = order.getType();
                }

            // read order.type == 4
            orderTypeEquals4 = (orderType) == (4);
        if ((dirtyFlags & 0x10L) != 0) {
            if(orderTypeEquals4) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    // No re-read is needed: 0x40 can only be set after the 0x10 block has read orderType.
    if ((dirtyFlags & 0x40L) != 0) {

            // read order.type == 5
            orderTypeEquals5 = (orderType) == (5);
        if ((dirtyFlags & 0x40L) != 0) {
            if(orderTypeEquals5) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // Type 5 gets the first string; any type not matched by 1 to 5 gets the second.
            typeName = orderTypeEquals5 ? "\u516c\u4f17\u53f7" : "\u4fe1\u7528\u5361";
    }
    // The label blocks run from innermost to outermost. A block whose test was never reached
    // (false bit of the level above clear) resets typeName to null, while a reached block that
    // failed keeps what a deeper block chose. Example: type 3 sets 0x400, 0x4 and 0x20; the 0x10
    // block clears typeName, the 0x4 block sets the type-3 string, and the 0x400 block keeps it
    // because the type is not 2.
    if ((dirtyFlags & 0x10L) != 0) {
            if (orderTypeEquals4) {
                typeName = "\u5c0f\u7a0b\u5e8f";
            }
    }
    else {
            typeName = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
            if (orderTypeEquals3) {
                typeName = "\u5468\u8fb9\u60ac\u8d4f";
            }
    }
    else {
            typeName = null;
    }
    if ((dirtyFlags & 0x400L) != 0) {
            if (orderTypeEquals2) {
                typeName = "\u5e94\u7528\u8f6f\u4ef6";
            }
    }
    else {
            typeName = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Type 1 never enters the chain: its string is chosen here, and typeName, left null by
            // the 0x400 block's else branch, is ignored.
            typeText = orderTypeEquals1 ? "\u670b\u53cb\u5708" : typeName;
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The same default drawable is passed for both drawable arguments, together with the image
        // string and 5.0f, to the app's loadImage adapter.
        com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, orderRequireImgs, defaultLogoDrawable, defaultLogoDrawable, (5.0f));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderUpdateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
    }
  }
}
