/*
 * Connects the size TextView of one SizeAdapter row to its view holder field, and clears it again
 * on unbind. unbind may run only once.
 */
package com.tallania.gorkystore.screens.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class SizeAdapter$ItemsViewHolder_ViewBinding implements Unbinder {
  private SizeAdapter.ItemsViewHolder target;

  @UiThread
  public SizeAdapter$ItemsViewHolder_ViewBinding(SizeAdapter.ItemsViewHolder target, View source) {
    this.target = target;

    target.mSize = Utils.findRequiredViewAsType(source, R.id.size, "field 'mSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeAdapter.ItemsViewHolder target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSize = null;
  }
}
