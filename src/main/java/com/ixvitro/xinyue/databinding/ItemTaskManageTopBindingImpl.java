/*
 * Fills a task header row from a TaskForUserItem: a logo passed to loadImage with getRequireImgs
 * and the xinye mipmap drawable, getUpdateTime text, a title made of eight tabs followed by
 * getTextContent, and a type label chosen from getType. setOrder, directly or through setVariable
 * with BR.order, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of the
 * flags, clears them under a lock and writes the four views together. The type is tested against 1
 * to 5 as a chain in which each failed test sets a bit that enables the next test. A later series
 * of override blocks turns those bits into one label.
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

public class ItemTaskManageTopBindingImpl extends ItemTaskManageTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvCheck has an id but no binding expression, so it is found by id and placed in slot 5; that
    // is why mapBindings is asked for six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCheck, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemTaskManageTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTaskManageTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the logo, slot 5 tvCheck, slot 3 the title and slot 2 the type; slot 4 is the
    // update-time text and slot 0 the ConstraintLayout root.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared only on views located by tag; tvCheck, found by id, is left alone
    // and is never written by this class.
    this.imgLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvTitle.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Makes the first pass write every view before any order is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit remains, and it satisfies every 0x3 test below.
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
    // Only BR.order is accepted; any other id returns false.
    if (com.ixvitro.xinyue.BR.order == variableId) {
      setOrder((com.ixvitro.xinyue.bean.TaskForUserItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable TaskForUserItem Order) {
    this.mOrder = Order;
    synchronized(this) {
      // ORed under the lock that executeBindings uses, so a change made during a pass is picked up
      // by the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields exist, so nothing marks the binding dirty from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear in one locked step; later changes start a new pass.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable imgLogoMipmapXinye = null;
    java.lang.String orderTitle = null;
    java.lang.String orderUpdateTime = null;
    int orderType = 0;
    boolean orderTypeIs1 = false;
    boolean orderTypeIs2 = false;
    boolean orderTypeIs3 = false;
    boolean orderTypeIs4 = false;
    boolean orderTypeIs5 = false;
    java.lang.String tvTypeStringOther = null;
    java.lang.String tvTypeString = null;
    // mOrder is read once so the whole pass uses one object.
    com.ixvitro.xinyue.bean.TaskForUserItem order = mOrder;
    java.lang.String textContent = null;
    java.lang.String orderRequireImgs = null;

    // Runs for a new order or a full refresh; the mipmap drawable is fetched again on every such
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

      imgLogoMipmapXinye = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.xinye);


      // With a null order the type stays 0 and the text values stay null. The label falls through
      // the chain to "信用卡", and string concatenation makes the title the eight tabs followed by
      // the word null.
      if (order != null) {
        // read order.getType()
        orderType = order.getType();
        // read order.getUpdateTime()
        orderUpdateTime = order.getUpdateTime();
        // read order.getTextContent()
        textContent = order.getTextContent();
        // read order.getRequireImgs()
        orderRequireImgs = order.getRequireImgs();
      }


      // read 1 == order.getType()
      orderTypeIs1 = (1) == (orderType);
      // title text is indented with eight tabs
      orderTitle = "\t\t\t\t\t\t\t\t" + textContent;
      // Type 1 sets 0x800 and ends the chain; any other type sets 0x400, which starts the type-2
      // test.
      if((dirtyFlags & 0x3L) != 0) {
        if(orderTypeIs1) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // Type is read again from the same order; the value matches the first read.
    if ((dirtyFlags & 0x400L) != 0) {

      if (order != null) {
        // read order.getType()
        orderType = order.getType();
      }


      // read 2 == order.getType()
      orderTypeIs2 = (2) == (orderType);
      // Type 2 sets 0x8; otherwise 0x4 enables the type-3 test.
      if((dirtyFlags & 0x400L) != 0) {
        if(orderTypeIs2) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {

      if (order != null) {
        // read order.getType()
        orderType = order.getType();
      }


      // read 3 == order.getType()
      orderTypeIs3 = (3) == (orderType);
      // Type 3 sets 0x20; otherwise 0x10 enables the type-4 test.
      if((dirtyFlags & 0x4L) != 0) {
        if(orderTypeIs3) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    }

    if ((dirtyFlags & 0x10L) != 0) {

      if (order != null) {
        // read order.getType()
        orderType = order.getType();
      }


      // read 4 == order.getType()
      orderTypeIs4 = (4) == (orderType);
      // Type 4 sets 0x80; otherwise 0x40 enables the final test.
      if((dirtyFlags & 0x10L) != 0) {
        if(orderTypeIs4) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    // orderType is not read again; it still holds the value read in the 0x10 block, the only place
    // that sets 0x40.
    if ((dirtyFlags & 0x40L) != 0) {


      // read 5 == order.getType()
      orderTypeIs5 = (5) == (orderType);
      // Type 5 gives "公众号"; any other value left at this point, such as 0 or 7, gives "信用卡".
      if((dirtyFlags & 0x40L) != 0) {
        if(orderTypeIs5) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      // read order.getType() == 5 ? "公众号" : "信用卡"
      tvTypeStringOther = orderTypeIs5 ? "公众号" : "信用卡";
    }

    // The overrides run from type 4 back to type 2, and each else branch nulls the label when the
    // chain stopped before that test. Example, type 3: 0x10 is not set, so the label becomes null;
    // 0x4 is set and type 3 is true, so it becomes "周边悬赏"; 0x400 is set but type 2 is false, so it
    // stays.
    if ((dirtyFlags & 0x10L) != 0) {
      if (orderTypeIs4) {
        tvTypeStringOther = "小程序";
      }
    }
    else {
      tvTypeStringOther = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      if (orderTypeIs3) {
        tvTypeStringOther = "周边悬赏";
      }
    }
    else {
      tvTypeStringOther = null;
    }
    // Example, type 2: the two earlier blocks nulled the label, and this block sets "应用软件".
    // Running this block first would let those else branches erase it.
    if ((dirtyFlags & 0x400L) != 0) {
      if (orderTypeIs2) {
        tvTypeStringOther = "应用软件";
      }
    }
    else {
      tvTypeStringOther = null;
    }

    // For type 1 every override nulled tvTypeStringOther, so "朋友圈" comes from this test alone.
    if ((dirtyFlags & 0x3L) != 0) {
      // read order.getType() == 1 ? "朋友圈" : ...
      tvTypeString = orderTypeIs1 ? "朋友圈" : tvTypeStringOther;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The logo call receives the getRequireImgs value, the same xinye drawable twice and 5.0f;
      // the text views get update time, title and type label.
      com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, orderRequireImgs, imgLogoMipmapXinye, imgLogoMipmapXinye, 5.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderUpdateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): order
      flag 1 (0x2L): null
      flag 2 (0x4L): order.getType() == 2 false
      flag 3 (0x8L): order.getType() == 2 true
      flag 4 (0x10L): order.getType() == 3 false
      flag 5 (0x20L): order.getType() == 3 true
      flag 6 (0x40L): order.getType() == 4 false
      flag 7 (0x80L): order.getType() == 4 true
      flag 8 (0x100L): order.getType() == 5 false
      flag 9 (0x200L): order.getType() == 5 true
      flag 10 (0x400L): order.getType() == 1 false
      flag 11 (0x800L): order.getType() == 1 true
    flag mapping end*/
}
