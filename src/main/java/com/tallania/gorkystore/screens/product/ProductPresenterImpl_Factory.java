/*
 * Builds a ProductPresenterImpl for Dagger. Each get() call creates a new presenter from a
 * ProductInteractor taken fresh from its provider, then runs the members injector on that
 * instance. The static create method is how callers obtain this factory; it takes the same two
 * collaborators as the constructor.
 */
package com.tallania.gorkystore.screens.product;

import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductPresenterImpl_Factory implements Factory<ProductPresenterImpl> {
  private final MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ProductPresenterImpl_Factory(
      MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider
    // fails later, inside get().
    assert productPresenterImplMembersInjector != null;
    this.productPresenterImplMembersInjector = productPresenterImplMembersInjector;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ProductPresenterImpl get() {
    // Constructor injection happens first with the interactor, then field and method injection
    // runs on the finished object, so injected members are never set on a half-built presenter.
    return MembersInjectors.injectMembers(
        productPresenterImplMembersInjector,
        new ProductPresenterImpl(productInteractorProvider.get()));
  }

  public static Factory<ProductPresenterImpl> create(
      MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ProductPresenterImpl_Factory(
        productPresenterImplMembersInjector, productInteractorProvider);
  }
}
