/*
 * About screen presenter with no behaviour beyond BasePresenterImpl; the empty constructor is
 * there for injection.
 */
package com.tallania.gorkystore.screens.about;

import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import javax.inject.Inject;

public class AboutPresenterImpl extends BasePresenterImpl<AboutView>
    implements AboutPresenter<AboutView> {

  @Inject
  public AboutPresenterImpl() {
  }
}
