/*
 * Connects the views of one recommendation row to the fields of
 * RecommendationsAdapter.ItemsViewHolder. The constructor fills all nine fields from the row's
 * layout, and unbind nulls them again. unbind may run only once per binding.
 */
package com.tallania.gorkystore.screens.product;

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

public class RecommendationsAdapter$ItemsViewHolder_ViewBinding implements Unbinder {
  private RecommendationsAdapter.ItemsViewHolder target;

  @UiThread
  public RecommendationsAdapter$ItemsViewHolder_ViewBinding(
      RecommendationsAdapter.ItemsViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type. The quoted field name goes into that error message, so a layout change
    // that drops an id fails as soon as the row is bound.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mPrice'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.new_product_price, "field 'mNewPrice'", TextView.class);
    target.mFavorite = Utils.findRequiredViewAsType(source, R.id.fav_icon, "field 'mFavorite'", ImageView.class);
    target.mSaleWrapper = Utils.findRequiredViewAsType(source, R.id.sale_wrapper, "field 'mSaleWrapper'", CardView.class);
    target.mSale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'mSale'", TextView.class);
    target.mCardWrapper = Utils.findRequiredViewAsType(source, R.id.card_wrapper, "field 'mCardWrapper'", FrameLayout.class);
    target.mNewWrapper = Utils.findRequiredViewAsType(source, R.id.new_wrapper, "field 'mNewWrapper'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationsAdapter.ItemsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mNewPrice = null;
    target.mFavorite = null;
    target.mSaleWrapper = null;
    target.mSale = null;
    target.mCardWrapper = null;
    target.mNewWrapper = null;
  }
}
