/*
 * Binds PhoneLoginActivity's toolbar, phone and code inputs, buttons and progress bar by id, and
 * routes clicks on send code, sign up and cancel to the activity's handler methods. Clicks go
 * through ButterKnife's DebouncingOnClickListener, which drops a further click that arrives before
 * the pending one is handled, so a double tap runs a handler once. The clicked views are kept in
 * fields so unbind can detach their listeners. Unbind also sets every bound field to null and may
 * run only once.
 */
package com.tallania.gorkystore.screens.phonelogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Kept only so unbind can remove the listener; the same button is also stored in
   * target.mSendBtn.
   */
  private View viewSendCode;

  private View viewSignUp;

  private View viewCancel;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhoneNumberET = Utils.findRequiredViewAsType(source, R.id.number, "field 'mPhoneNumberET'", AppCompatEditText.class);
    // Looked up untyped first because the same view both fills a field and gets a listener;
    // castView then throws if it is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendBtn' and method 'onClickSendCode'");
    target.mSendBtn = Utils.castView(view, R.id.send_code, "field 'mSendBtn'", AppCompatButton.class);
    viewSendCode = view;
    // The anonymous listener captures target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'mSignUpBtn' and method 'onClickSignUp'");
    target.mSignUpBtn = Utils.castView(view, R.id.sign_up, "field 'mSignUpBtn'", AppCompatButton.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    target.mVerificationCodeET = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCodeET'", AppCompatEditText.class);
    target.mVerificationWrapper = Utils.findRequiredViewAsType(source, R.id.verification_code_wrapper, "field 'mVerificationWrapper'", TextInputLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.select_asset_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // Cancel has a handler but no field, so only the listener and viewCancel refer to this view.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call stops at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mPhoneNumberET = null;
    target.mSendBtn = null;
    target.mSignUpBtn = null;
    target.mVerificationCodeET = null;
    target.mVerificationWrapper = null;
    target.mProgressBar = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // captured target.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
