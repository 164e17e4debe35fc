/*
 * Creates SearchPresenterImpl instances for injection. Each get() builds a new presenter from the
 * current ProductInteractor provider value, then runs the members injector on it before returning
 * it.
 */
package com.tallania.gorkystore.screens.search;

import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
  private final MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private final Provider<ProductInteractor> productInteractorProvider;

  public SearchPresenterImpl_Factory(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert searchPresenterImplMembersInjector != null;
    this.searchPresenterImplMembersInjector = searchPresenterImplMembersInjector;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * The constructor runs before member injection, so injected fields are not yet set inside the
   * constructor.
   */
  @Override
  public SearchPresenterImpl get() {
    return MembersInjectors.injectMembers(
        searchPresenterImplMembersInjector, new SearchPresenterImpl(productInteractorProvider.get()));
  }

  public static Factory<SearchPresenterImpl> create(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    return new SearchPresenterImpl_Factory(searchPresenterImplMembersInjector, productInteractorProvider);
  }
}
