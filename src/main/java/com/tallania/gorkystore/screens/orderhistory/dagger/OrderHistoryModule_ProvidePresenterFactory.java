/*
 * Produces OrderHistoryPresenter instances by pulling both interactors from their providers and
 * handing them to OrderHistoryModule.providePresenter.
 */
package com.tallania.gorkystore.screens.orderhistory.dagger;

import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvidePresenterFactory
    implements Factory<OrderHistoryPresenter> {
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public OrderHistoryModule_ProvidePresenterFactory(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later as
    // a NullPointerException in get().
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Queries both providers and builds a new presenter on each call, with no caching here; the
    // component adds DoubleCheck for that. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        OrderHistoryModule.providePresenter(
            orderInteractorProvider.get(), productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; equivalent to calling the constructor.
   */
  public static Factory<OrderHistoryPresenter> create(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new OrderHistoryModule_ProvidePresenterFactory(
        orderInteractorProvider, productInteractorProvider);
  }
}
