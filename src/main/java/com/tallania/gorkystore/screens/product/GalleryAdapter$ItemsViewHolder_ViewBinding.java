/*
 * Binds the gallery row holder's photo field to the image view inside its item view and nulls it
 * on unbind; a second unbind throws because the target reference is cleared first.
 */
package com.tallania.gorkystore.screens.product;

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

    // Throws if the inflated row has no view with this id or it is not an ImageView.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.ItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
  }
}
