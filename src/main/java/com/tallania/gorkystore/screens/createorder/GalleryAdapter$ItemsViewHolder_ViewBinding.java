/*
 * Binds and clears the photo ImageView of a gallery item holder. The constructor finds R.id.photo
 * in the item view and stores it in the holder, and unbind sets that field back to null.
 */
package com.tallania.gorkystore.screens.createorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class GalleryAdapter$ItemsViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ItemsViewHolder target;

  @UiThread
  public GalleryAdapter$ItemsViewHolder_ViewBinding(GalleryAdapter.ItemsViewHolder target,
      View source) {
    this.target = target;

    // This throws, naming the field, if the item view has no view with this id or the view found
    // is not an ImageView.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.ItemsViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
  }
}
