/*
 * Sets a BasketFragment's presenter field from a provider. injectMembers rejects a null fragment
 * with a NullPointerException and then asks the provider for a presenter on each call;
 * injectMPresenter does the same assignment without the null check.
 */
package com.tallania.gorkystore.screens.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<BasketPresenter> mPresenterProvider;

  public BasketFragment_MembersInjector(Provider<BasketPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasketFragment> create(Provider<BasketPresenter> mPresenterProvider) {
      return new BasketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BasketFragment instance, Provider<BasketPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
