/*
 * Fills a payment-list row from a Cart bean. setCart stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then builds a "name ×count" label and two yuan strings from
 * the stored prices, each divided by 100, and loads the icon. The constructor maps six view slots,
 * clears the binding tags and calls invalidateAll, so the first pass runs with bit 0x2. Every read
 * and write of mDirtyFlags happens under the object's lock.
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
import com.ixvitro.weStar.bean.Cart;
import com.ixvitro.xinyue.ext.BindingAdapterKt;
import com.ixvitro.xinyue.utils.StringFormatUtil;

public class ItemCartPayBindingImpl extends ItemCartPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv2 is the only view located by id rather than by binding tag, so it takes slot 5.
    sViewsWithIds.put(R.id.tv2, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCartPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots, 0 to 5, must match the indices cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCartPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.imgLogo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOriginalPrice.setTag(null);
    this.tvProductName.setTag(null);
    this.tviDiscountPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces any pending bits with the all-fields bit, which the 0x3 mask still catches.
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
    boolean variableSet = true;
    if (8 == variableId) {
      setCart((Cart) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCart(@Nullable Cart Cart) {
    this.mCart = Cart;
    synchronized(this) {
      // The bit is ORed in so that a pending 0x2 survives, and the lock keeps it from racing the
      // swap in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags together means a setCart that arrives during this pass sets
      // a new bit and gets its own pass.
      mDirtyFlags = 0;
    }
    String cartNameBcartNumCi = null;
    String cartIcon = null;
    double cartPricesD100 = 0;
    double cartPrice = 0;
    double cartPrices = 0;
    double cartPriceD100MinusCartPricesD100 = 0;
    String cartNameBCartNum = null;
    String cartPriceD100MinusCartPricesD100String = null;
    Cart cart = mCart;
    String cartPricesD100String = null;
    int cartNum = 0;
    String cartName = null;

    // The locals are doubles, so division by 100 keeps fractions. For example, price 2550, prices
    // 2000, num 3 and name "Tea" give "Tea ×3", an original-price text of "￥" plus toTwo(20.0),
    // and a discount text of "￥" plus toTwo(5.5).
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null cart the numbers stay 0 and both price texts use toTwo(0.0). The
                // name stays null, and string concatenation turns it into "null ×0".
                if (cart != null) {
                    // read cart.icon
                    cartIcon = cart.getIcon();
                    // read cart.num
                    cartNum = cart.getNum();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.price
                    cartPrice = cart.getPrice();
                    // read cart.prices
                    cartPrices = cart.getPrices();
                }

                // read cart.name + " ×"
                cartNameBCartNum = cartName + " ×";
                // read cart.prices / 100
                cartPricesD100 = cartPrices / 100;
                // read (cart.price / 100) - (cart.prices / 100)
                cartPriceD100MinusCartPricesD100 = (cartPrice / 100) - cartPricesD100;
                // read cart.name + " ×" + cart.num
                cartNameBcartNumCi = cartNameBCartNum + cartNum;
                // read "￥" + StringFormatUtil.toTwo(cart.prices / 100)
                cartPricesD100String = ("￥") + (StringFormatUtil.toTwo(cartPricesD100));
                // read "￥" + StringFormatUtil.toTwo((cart.price / 100) - (cart.prices / 100))
                cartPriceD100MinusCartPricesD100String = ("￥") + (StringFormatUtil.toTwo(cartPriceD100MinusCartPricesD100));
    }
    // Either setCart or invalidateAll rewrites all four views. The icon uses its own drawable, not
    // the one used by the cart row.
    if ((dirtyFlags & 0x3L) != 0) {
      // 2131689635 is the placeholder and error drawable
      BindingAdapterKt.loadImage(this.imgLogo, cartIcon, ContextCompat.getDrawable(this.getRoot().getContext(), 2131689635), ContextCompat.getDrawable(this.getRoot().getContext(), 2131689635), (float) 5);
      // tvOriginalPrice receives prices/100, while tviDiscountPrice receives the price/100 minus
      // prices/100 difference.
      TextViewBindingAdapter.setText(this.tvOriginalPrice, cartPricesD100String);
      TextViewBindingAdapter.setText(this.tvProductName, cartNameBcartNumCi);
      TextViewBindingAdapter.setText(this.tviDiscountPrice, cartPriceD100MinusCartPricesD100String);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cart
      flag 1 (0x2L): null
    flag mapping end*/
}
