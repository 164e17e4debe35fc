/*
 * Connects a BasketHolder's view fields to the views inside one list row, and later disconnects
 * them. The constructor looks each view up by id under the row's root and stores it on the holder;
 * unbind nulls the same fields and clears its own target, so it works only once per binding.
 */
package com.tallania.gorkystore.screens.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class BasketAdapter$BasketHolder_ViewBinding implements Unbinder {
  private BasketAdapter.BasketHolder target;

  @UiThread
  public BasketAdapter$BasketHolder_ViewBinding(BasketAdapter.BasketHolder target, View source) {
    this.target = target;

    // Every lookup here is optional: a view missing from the inflated layout leaves its field null
    // instead of failing, because the same holder serves both the order layout and the
    // empty-basket layout.
    target.mImage = Utils.findOptionalViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findOptionalViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mSize = Utils.findOptionalViewAsType(source, R.id.size, "field 'mSize'", TextView.class);
    target.mSizeTitle = Utils.findOptionalViewAsType(source, R.id.size_title, "field 'mSizeTitle'", TextView.class);
    target.mRemove = Utils.findOptionalViewAsType(source, R.id.remove_from_basket, "field 'mRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketAdapter.BasketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mSize = null;
    target.mSizeTitle = null;
    target.mRemove = null;
  }
}
