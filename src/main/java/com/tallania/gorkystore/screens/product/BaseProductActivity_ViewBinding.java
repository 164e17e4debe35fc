/*
 * Binds a BaseProductActivity's view fields to views found under a root view and routes clicks on
 * the favorites and basket buttons to the activity's handlers; unbind reverses both. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. Each lookup throws if a required id is absent or has the wrong view type.
 * Binding must happen before the fields are read, and unbind succeeds only once.
 */
package com.tallania.gorkystore.screens.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class BaseProductActivity_ViewBinding implements Unbinder {
  private BaseProductActivity target;

  /**
   * Kept only so unbind can detach the click listener from the favorites button.
   */
  private View addToFavoritesView;

  private View addToBasketView;

  @UiThread
  public BaseProductActivity_ViewBinding(BaseProductActivity target) {
    // Using the decor view as the search root means the layout must be inflated before this
    // constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseProductActivity_ViewBinding(final BaseProductActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'mGallery'", RecyclerView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPrice'", TextView.class);
    target.mNewProductPrice = Utils.findRequiredViewAsType(source, R.id.new_product_price, "field 'mNewProductPrice'", TextView.class);
    target.mProductDescription = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'mProductDescription'", TextView.class);
    // The view is looked up untyped first because it serves both as the field value and as the
    // host of the click listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.add_to_favorites, "field 'mAddToFavoriteButton' and method 'onClickAddToFavorites'");
    target.mAddToFavoriteButton = Utils.castView(view, R.id.add_to_favorites, "field 'mAddToFavoriteButton'", AppCompatButton.class);
    addToFavoritesView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddToFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_basket, "field 'mBuyButton' and method 'onClickAddToBasket'");
    target.mBuyButton = Utils.castView(view, R.id.add_to_basket, "field 'mBuyButton'", AppCompatButton.class);
    addToBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAddToBasket();
      }
    });
    target.mSizes = Utils.findRequiredViewAsType(source, R.id.sizes, "field 'mSizes'", RecyclerView.class);
    target.mSizesWrapper = Utils.findRequiredViewAsType(source, R.id.sizes_wrapper, "field 'mSizesWrapper'", LinearLayout.class);
    target.mRecommendations = Utils.findRequiredViewAsType(source, R.id.recommendations, "field 'mRecommendations'", RecyclerView.class);
    target.mRecommendationsWrapper = Utils.findRequiredViewAsType(source, R.id.recommendations_wrapper, "field 'mRecommendationsWrapper'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProductActivity target = this.target;
    // Clearing the target first makes a second unbind call throw instead of quietly nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mGallery = null;
    target.mProductPrice = null;
    target.mNewProductPrice = null;
    target.mProductDescription = null;
    target.mAddToFavoriteButton = null;
    target.mBuyButton = null;
    target.mSizes = null;
    target.mSizesWrapper = null;
    target.mRecommendations = null;
    target.mRecommendationsWrapper = null;

    // Removing the listeners drops the buttons' references to the anonymous listeners, which hold
    // the activity.
    addToFavoritesView.setOnClickListener(null);
    addToFavoritesView = null;
    addToBasketView.setOnClickListener(null);
    addToBasketView = null;
  }
}
