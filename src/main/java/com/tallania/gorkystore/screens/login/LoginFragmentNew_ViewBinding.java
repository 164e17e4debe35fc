/*
 * Connects LoginFragmentNew to its inflated layout. The constructor looks up each required view in
 * source and fails if one is missing or has the wrong type. It then assigns the two view fields
 * and attaches click listeners for the three click handlers. The listeners are debounced, so a
 * rapid repeat click is dropped. unbind reverses all of this once, clearing the fields and the
 * listeners.
 */
package com.tallania.gorkystore.screens.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;
import com.google.android.gms.common.SignInButton;

public class LoginFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private LoginFragmentNew target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131558626;

  private View view2131558628;

  private View view2131558627;

  @UiThread
  public LoginFragmentNew_ViewBinding(final LoginFragmentNew target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.select_asset_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // One lookup serves both the mGoogleSignInButton field and the onClickGoogleSignIn handler.
    view = Utils.findRequiredView(source, R.id.google_sign_in_button, "field 'mGoogleSignInButton' and method 'onClickGoogleSignIn'");
    target.mGoogleSignInButton = Utils.castView(view, R.id.google_sign_in_button, "field 'mGoogleSignInButton'", SignInButton.class);
    view2131558626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoogleSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClickPhoneLogin'");
    view2131558628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_login, "method 'onClickEmailLogin'");
    view2131558627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mProgressBar = null;
    target.mGoogleSignInButton = null;

    view2131558626.setOnClickListener(null);
    view2131558626 = null;
    view2131558628.setOnClickListener(null);
    view2131558628 = null;
    view2131558627.setOnClickListener(null);
    view2131558627 = null;
  }
}
