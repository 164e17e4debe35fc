/*
 * Binds ProfileFragment's four text views and order list by id, and routes the sign-out and
 * change-user buttons to signOut and onChangeUserClicked. Both go through ButterKnife's debouncing
 * listener, which ignores a click that arrives while an earlier one is still pending. The buttons
 * have no fields on the fragment; the binding keeps them only so unbind can detach their
 * listeners. Unbind also sets the view fields to null, and a second unbind throws.
 */
package com.tallania.gorkystore.screens.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Needed solely so unbind can clear this button's listener.
   */
  private View viewSignOut;

  private View viewChangeUser;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mOrders = Utils.findRequiredViewAsType(source, R.id.orders, "field 'mOrders'", RecyclerView.class);
    // An untyped lookup is enough here because only a listener is attached.
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'signOut'");
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_user, "method 'onChangeUserClicked'");
    viewChangeUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeUserClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mAddress = null;
    target.mOrders = null;

    // Removes the listeners, whose anonymous classes hold the fragment.
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewChangeUser.setOnClickListener(null);
    viewChangeUser = null;
  }
}
