/*
 * Factory that builds a new OrderHistoryPresenterImpl on every get() call. It takes the current
 * values of the order and product interactor providers, then runs the members injector over the
 * new presenter before returning it. The constructor's null checks are assert statements, so they
 * run only when Java assertions are enabled.
 */
package com.tallania.gorkystore.screens.orderhistory;

import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderHistoryPresenterImpl_Factory implements Factory<OrderHistoryPresenterImpl> {
  private final MembersInjector<OrderHistoryPresenterImpl> orderHistoryPresenterImplMembersInjector;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public OrderHistoryPresenterImpl_Factory(
      MembersInjector<OrderHistoryPresenterImpl> orderHistoryPresenterImplMembersInjector,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    assert orderHistoryPresenterImplMembersInjector != null;
    this.orderHistoryPresenterImplMembersInjector = orderHistoryPresenterImplMembersInjector;
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * Construction comes before member injection, so the constructor cannot rely on any field the
   * injector sets.
   */
  @Override
  public OrderHistoryPresenterImpl get() {
    return MembersInjectors.injectMembers(
        orderHistoryPresenterImplMembersInjector,
        new OrderHistoryPresenterImpl(
            orderInteractorProvider.get(), productInteractorProvider.get()));
  }

  public static Factory<OrderHistoryPresenterImpl> create(
      MembersInjector<OrderHistoryPresenterImpl> orderHistoryPresenterImplMembersInjector,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new OrderHistoryPresenterImpl_Factory(
        orderHistoryPresenterImplMembersInjector, orderInteractorProvider, productInteractorProvider);
  }
}
