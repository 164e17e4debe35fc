/*
 * Connects UpdateUserFragment to its inflated layout. The constructor looks up the three text
 * fields and the progress bar, assigns them to the fragment, and attaches click listeners for the
 * update and cancel buttons. unbind reverses all of it and may be called only once.
 */
package com.tallania.gorkystore.screens.updateuser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class UpdateUserFragment_ViewBinding implements Unbinder {
  private UpdateUserFragment target;

  /**
   * Holds the update button so unbind can detach its listener; the next field does the same for
   * the cancel button.
   */
  private View view2131558629;

  private View view2131558582;

  @UiThread
  public UpdateUserFragment_ViewBinding(final UpdateUserFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mAddressET = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressET'", AppCompatEditText.class);
    target.mNameET = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameET'", AppCompatEditText.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneET'", AppCompatEditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.select_asset_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.update_button, "method 'onClickUpdateUser'");
    view2131558629 = view;
    // The debouncing listener drops clicks that arrive while it is disabled after a previous
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    view2131558582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateUserFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressET = null;
    target.mNameET = null;
    target.mPhoneET = null;
    target.mProgressBar = null;

    view2131558629.setOnClickListener(null);
    view2131558629 = null;
    view2131558582.setOnClickListener(null);
    view2131558582 = null;
  }
}
