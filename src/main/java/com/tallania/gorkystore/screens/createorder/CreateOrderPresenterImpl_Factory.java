/*
 * Builds CreateOrderPresenterImpl instances. Each get call pulls one ProductInteractor,
 * OrderInteractor and AuthInteractor from the stored providers and passes them to the constructor
 * in that order. It then applies the stored members injector to the new object and returns it.
 * Nothing is cached here, so each get call builds a new presenter unless whatever wraps this
 * factory keeps one. The static create method only calls the constructor.
 */
package com.tallania.gorkystore.screens.createorder;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateOrderPresenterImpl_Factory implements Factory<CreateOrderPresenterImpl> {
  /**
   * Applied to each new presenter after its constructor runs, for injection into fields rather
   * than through constructor arguments.
   */
  private final MembersInjector<CreateOrderPresenterImpl>
      createOrderPresenterImplMembersInjector;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public CreateOrderPresenterImpl_Factory(
      MembersInjector<CreateOrderPresenterImpl> createOrderPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled
    // at runtime.
    assert createOrderPresenterImplMembersInjector != null;
    this.createOrderPresenterImplMembersInjector = createOrderPresenterImplMembersInjector;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CreateOrderPresenterImpl get() {
    // The constructor runs first and the members injector second; the object returned is the one
    // injectMembers hands back.
    return MembersInjectors.injectMembers(
        createOrderPresenterImplMembersInjector,
        new CreateOrderPresenterImpl(
            productInteractorProvider.get(),
            orderInteractorProvider.get(),
            authInteractorProvider.get()));
  }

  public static Factory<CreateOrderPresenterImpl> create(
      MembersInjector<CreateOrderPresenterImpl> createOrderPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new CreateOrderPresenterImpl_Factory(
        createOrderPresenterImplMembersInjector,
        productInteractorProvider,
        orderInteractorProvider,
        authInteractorProvider);
  }
}
