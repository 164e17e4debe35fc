/*
 * Binds the product card's views into an ItemsViewHolder and later releases them. The constructor
 * looks up each of the nine views by id under the given root and stores it on the holder. unbind
 * clears those fields and drops the link to the holder, and it may run only once.
 */
package com.tallania.gorkystore.screens.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

// ButterKnife looks this binding up by the view holder's binary class name.
public class ProductAdapter$ItemsViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ItemsViewHolder target;

  @UiThread public ProductAdapter$ItemsViewHolder_ViewBinding(ProductAdapter.ItemsViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is missing from the layout instead of
    // throwing. The quoted field name is used in the error raised when the found view has the
    // wrong type.
    target.mImage = Utils.findOptionalViewAsType(source, R.id.product_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.product_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findOptionalViewAsType(source, R.id.product_price, "field 'mPrice'", TextView.class);
    target.mNewPrice = Utils.findOptionalViewAsType(source, R.id.new_product_price, "field 'mNewPrice'", TextView.class);
    target.mFavorite = Utils.findOptionalViewAsType(source, R.id.fav_icon, "field 'mFavorite'", ImageView.class);
    target.mSaleWrapper = Utils.findOptionalViewAsType(source, R.id.sale_wrapper, "field 'mSaleWrapper'", CardView.class);
    target.mNewWrapper = Utils.findOptionalViewAsType(source, R.id.new_wrapper, "field 'mNewWrapper'", CardView.class);
    target.mSale = Utils.findOptionalViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mCardWrapper = Utils.findOptionalViewAsType(source, R.id.card_wrapper, "field 'mCardWrapper'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    ProductAdapter.ItemsViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so a double release is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer keeps the holder reachable.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mNewPrice = null;
    target.mFavorite = null;
    target.mSaleWrapper = null;
    target.mNewWrapper = null;
    target.mSale = null;
    target.mCardWrapper = null;
  }
}
