/*
 * Fills a cart row from an AddCartPost. setCart stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later copies the image, name, count and price into the views. The
 * constructor maps the layout's views into an eight-slot array and ends with invalidateAll, so the
 * first pass runs with bit 0x2. mDirtyFlags is the state these methods share, and it is read and
 * changed under the object's lock.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.parameters.AddCartPost;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemCartBindingImpl extends ItemCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views are located by id rather than by binding tag, each at its given slot in
    // the array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 5);
    sViewsWithIds.put(R.id.tvCartSub, 6);
    sViewsWithIds.put(R.id.tvCartAdd, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree into eight slots, 0 to 7, which must match the
    // indices cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.imgLogo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvNum.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending bits are replaced by the all-fields bit,
      // which the 0x3 mask in executeBindings still catches.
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

  // 8 is the id of the cart variable
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, so a caller that sets variables generically can tell that this
    // layout has no such variable.
    boolean variableSet = true;
    if (8 == variableId) {
      setCart((AddCartPost) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCart(@Nullable AddCartPost Cart) {
    this.mCart = Cart;
    synchronized(this) {
      // The bit is ORed in, so a pending 0x2 from invalidateAll is kept. The lock stops
      // executeBindings from swapping the flags out halfway.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable is registered and no field change can
    // trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setCart that arrives during the pass
    // then sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cartImg = null;
    Double cartPrice = null;
    String cartNum = null;
    String cartName = null;
    int cartNumCart = 0;

    AddCartPost cart = mCart;
    String stringValueOfCartPrice = null;

    // Either bit, 0x1 from setCart or 0x2 from invalidateAll, rewrites every view; there is no
    // per-property check.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null cart every read is skipped: the count shows "0", and the price,
                // unboxed from null by safeUnbox, shows "0.0", while the image and name stay null.
                // A price of 12.5 shows "12.5" and a price of 10 shows "10.0".
                if (cart != null) {
                    // read cart.img
                    cartImg = cart.getImg();
                    // read cart.num
                    cartNumCart = cart.getNum();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.price
                    cartPrice = cart.getPrice();
                }

                // read String.valueOf(cart.num)
                cartNum = String.valueOf(cartNumCart);
                // read String.valueOf(cart.price)
                stringValueOfCartPrice = String.valueOf(ViewDataBinding.safeUnbox(cartPrice));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // 2131689864 is the placeholder and error drawable
      BindingAdapterKt.loadImage(this.imgLogo, cartImg, ContextCompat.getDrawable(this.getRoot().getContext(), 2131689864), ContextCompat.getDrawable(this.getRoot().getContext(), 2131689864), (float) 5);
      TextViewBindingAdapter.setText(this.tvName, cartName);
      TextViewBindingAdapter.setText(this.tvNum, cartNum);
      TextViewBindingAdapter.setText(this.tvPrice, stringValueOfCartPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cart
      flag 1 (0x2L): null
    flag mapping end*/
}
