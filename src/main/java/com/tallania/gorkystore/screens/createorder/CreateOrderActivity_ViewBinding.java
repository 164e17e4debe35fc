/*
 * Connects CreateOrderActivity's toolbar, three text fields, send button and progress bar to its
 * fields, and routes send-button clicks to onClickSendOrder. unbind nulls every field and detaches
 * the click listener; the button is kept in viewSendButton for just that step.
 */
package com.tallania.gorkystore.screens.createorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  private View viewSendButton;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", AppCompatEditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", AppCompatEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
    // The send button is fetched as a plain View first because it serves both as a field, cast on
    // the next line, and as the click target; the description names both uses, so a missing id
    // reports each.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'mSendButton' and method 'onClickSendOrder'");
    target.mSendButton = Utils.castView(view, R.id.send_button, "field 'mSendButton'", AppCompatButton.class);
    viewSendButton = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable it
    // posts after an accepted click, so a quick double tap calls onClickSendOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendOrder();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mName = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mSendButton = null;
    target.mProgressBar = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable after unbind.
    viewSendButton.setOnClickListener(null);
    viewSendButton = null;
  }
}
