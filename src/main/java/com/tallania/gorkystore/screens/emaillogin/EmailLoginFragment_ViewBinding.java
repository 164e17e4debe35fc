/*
 * Binds the login form's views into the fragment's fields and attaches click listeners that call
 * its handlers, keeping each clicked view so that unbind can detach it later. The constructor runs
 * on the UI thread against the inflated layout. unbind clears every field and listener once, and a
 * second call throws.
 */
package com.tallania.gorkystore.screens.emaillogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class EmailLoginFragment_ViewBinding implements Unbinder {
  private EmailLoginFragment target;

  private View signInButtonView;

  private View signUpButtonView;

  private View cancelButtonView;

  @UiThread
  public EmailLoginFragment_ViewBinding(final EmailLoginFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has the wrong type, this throws with the
    // field name in the message.
    target.mEmailET = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailET'", AppCompatEditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordET'", AppCompatEditText.class);
    // The sign-in view is looked up once and serves as both the field and the click source, so the
    // listener and the field refer to the same view.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'mSignInButton' and method 'onClickSignIn'");
    target.mSignInButton = Utils.castView(view, R.id.sign_in_button, "field 'mSignInButton'", AppCompatButton.class);
    signInButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap cannot trigger
    // onClickSignIn twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpTV' and method 'onClickSignUp'");
    target.mSignUpTV = Utils.castView(view, R.id.sign_up_button, "field 'mSignUpTV'", AppCompatTextView.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.select_asset_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The cancel button has a listener but no field, so this view is kept only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    cancelButtonView = view;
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
    EmailLoginFragment target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailET = null;
    target.mPasswordET = null;
    target.mSignInButton = null;
    target.mSignUpTV = null;
    target.mProgressBar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
