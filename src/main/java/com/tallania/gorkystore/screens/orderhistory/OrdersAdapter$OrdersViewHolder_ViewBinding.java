/*
 * Binds the five views of an OrdersViewHolder from a row view and later clears them. Each lookup
 * is optional, so an id missing from the row leaves that field null instead of failing, which lets
 * one holder type serve rows without these views.
 */
package com.tallania.gorkystore.screens.orderhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class OrdersAdapter$OrdersViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.OrdersViewHolder target;

  @UiThread
  public OrdersAdapter$OrdersViewHolder_ViewBinding(OrdersAdapter.OrdersViewHolder target, View source) {
    this.target = target;

    target.mImages = Utils.findOptionalViewAsType(source, R.id.images, "field 'mImages'", RecyclerView.class);
    target.mPrice = Utils.findOptionalViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mRemove = Utils.findOptionalViewAsType(source, R.id.remove, "field 'mRemove'", ImageView.class);
    target.mOrderDate = Utils.findOptionalViewAsType(source, R.id.order_date, "field 'mOrderDate'", TextView.class);
    target.mStatus = Utils.findOptionalViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.OrdersViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImages = null;
    target.mPrice = null;
    target.mRemove = null;
    target.mOrderDate = null;
    target.mStatus = null;
  }
}
