/*
 * Binds the favourites list and its swipe-to-refresh layout from a fragment's inflated view into
 * the fragment's fields, and clears them in unbind. Only the two-argument constructor exists, so
 * the search always starts from the root view the caller passes rather than a window.
 */
package com.tallania.gorkystore.screens.favorites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  @UiThread
  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    target.mItemsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'mItemsList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be collected while the fragment itself lives on.
    target.mItemsList = null;
    target.mRefreshLayout = null;
  }
}
