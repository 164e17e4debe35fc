/*
 * Fills an OrderHistoryActivity's presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity; otherwise it assigns whatever the provider returns on
 * that call, replacing any presenter already set.
 */
package com.tallania.gorkystore.screens.orderhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<OrderHistoryPresenter> mPresenterProvider;

  public OrderHistoryActivity_MembersInjector(Provider<OrderHistoryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderHistoryActivity> create(
      Provider<OrderHistoryPresenter> mPresenterProvider) {
    return new OrderHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
