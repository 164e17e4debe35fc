/*
 * Shows the About screen: a toolbar with an up button, and a text view holding the about string
 * resource rendered as HTML. onCreate sets the layout and injects the presenter through an
 * AboutComponent built on the app-wide component. It then binds the views and configures the
 * toolbar, and onPostCreate fills in the text. getPresenter exposes the injected presenter to the
 * base menu activity.
 */
package com.tallania.gorkystore.screens.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.screens.about.dagger.AboutModule;
import com.tallania.gorkystore.screens.about.dagger.DaggerAboutComponent;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;

import javax.inject.Inject;

public class AboutActivity extends BaseMenuActivity implements AboutView {

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.about_text) AppCompatTextView mAboutTV;
  @Inject
  public AboutPresenter mPresenter;

  /**
   * Only builds the explicit intent; starting it is left to the caller.
   */
  public static Intent newInstance(Context context) {
    return new Intent(context, AboutActivity.class);
  }

  @Override public BasePresenter getPresenter() {
    return mPresenter;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    // Injection must finish before anything reads mPresenter. If App.getComponent() returns null,
    // appComponent() rejects it and onCreate fails here.
    DaggerAboutComponent.builder()
        .appComponent(App.getComponent())
        .aboutModule(new AboutModule())
        .build()
        .inject(this);

    // Binding comes after setContentView so the toolbar and text view already exist. The unbinder
    // is kept in the inherited mUnbinder field.
    mUnbinder = ButterKnife.bind(this);
    initToolbar();
  }

  @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Html.fromHtml turns the markup in the resource into styled text, so tags show as formatting
    // rather than as literal characters.
    mAboutTV.setText(Html.fromHtml(getString(R.string.about)));
  }

  private void initToolbar() {
    setSupportActionBar(mToolbar);
    // getSupportActionBar() returns the toolbar installed just above, so it is not null at this
    // point.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }
}
