/*
 * Builds a BasketPresenterImpl on demand. Each get() takes a ProductInteractor from its provider,
 * constructs a new presenter with it and then passes the presenter through the members injector,
 * so this factory never reuses an instance. create is a static shortcut to the constructor.
 */
package com.tallania.gorkystore.screens.basket;

import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BasketPresenterImpl_Factory implements Factory<BasketPresenterImpl> {
  private final MembersInjector<BasketPresenterImpl> basketPresenterImplMembersInjector;

  private final Provider<ProductInteractor> productInteractorProvider;

  public BasketPresenterImpl_Factory(MembersInjector<BasketPresenterImpl> basketPresenterImplMembersInjector, Provider<ProductInteractor> productInteractorProvider) {  
    // These asserts check the dependencies only when assertions are enabled; otherwise a null
    // provider surfaces on the first get().
    assert basketPresenterImplMembersInjector != null;
    this.basketPresenterImplMembersInjector = basketPresenterImplMembersInjector;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public BasketPresenterImpl get() {  
    return MembersInjectors.injectMembers(basketPresenterImplMembersInjector, new BasketPresenterImpl(productInteractorProvider.get()));
  }

  public static Factory<BasketPresenterImpl> create(MembersInjector<BasketPresenterImpl> basketPresenterImplMembersInjector, Provider<ProductInteractor> productInteractorProvider) {  
    return new BasketPresenterImpl_Factory(basketPresenterImplMembersInjector, productInteractorProvider);
  }
}
