/*
 * Binds SignUpFragment's widgets and click handlers to a root view, and can later undo that
 * binding. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the fragment. It then wires the sign-up and cancel buttons to the fragment's
 * handlers. The two button views are also kept here, so that unbind can remove their listeners
 * after it clears the fragment's fields.
 */
package com.tallania.gorkystore.screens.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  private View mSignUpButtonView;

  private View mCancelButtonView;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has the wrong type.
    target.mEmailET = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailET'", AppCompatEditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordET'", AppCompatEditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.select_asset_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'onClickSignUp'");
    target.mSignUpButton = Utils.castView(view, R.id.sign_up_button, "field 'mSignUpButton'", AppCompatButton.class);
    mSignUpButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap starts only one sign-up call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    mCancelButtonView = view;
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
    SignUpFragment target = this.target;
    // Calling unbind a second time is an error. Clearing target first is what makes this check
    // catch the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailET = null;
    target.mPasswordET = null;
    target.mProgressBar = null;
    target.mSignUpButton = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so the
    // views no longer keep the fragment reachable.
    mSignUpButtonView.setOnClickListener(null);
    mSignUpButtonView = null;
    mCancelButtonView.setOnClickListener(null);
    mCancelButtonView = null;
  }
}
