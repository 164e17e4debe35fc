/*
 * Wires a BasketFragment to its layout: it finds the list and the send-order button by id and
 * routes button clicks to onClickCreateOrder. unbind reverses this exactly once, clearing the
 * fragment's fields and the click listener; a second call throws IllegalStateException.
 */
package com.tallania.gorkystore.screens.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  private View sendOrderView;

  @UiThread
  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout, unlike the optional lookups
    // used for basket rows.
    target.mItemsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mItemsList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_order, "field 'mSendOrderBtn' and method 'onClickCreateOrder'");
    target.mSendOrderBtn = Utils.castView(view, R.id.send_order, "field 'mSendOrderBtn'", AppCompatButton.class);
    sendOrderView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemsList = null;
    target.mSendOrderBtn = null;

    sendOrderView.setOnClickListener(null);
    sendOrderView = null;
  }
}
