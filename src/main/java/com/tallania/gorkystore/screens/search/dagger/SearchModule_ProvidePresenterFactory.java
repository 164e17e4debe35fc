/*
 * Builds a SearchPresenter on demand: it pulls a ProductInteractor from its provider and passes it
 * to SearchModule.providePresenter.
 */
package com.tallania.gorkystore.screens.search.dagger;

import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final Provider<ProductInteractor> productInteractorProvider;

  public SearchModule_ProvidePresenterFactory(
      Provider<ProductInteractor> productInteractorProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call builds a new presenter from a freshly fetched interactor, and this class caches
    // nothing. A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        SearchModule.providePresenter(productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      Provider<ProductInteractor> productInteractorProvider) {
    return new SearchModule_ProvidePresenterFactory(productInteractorProvider);
  }
}
