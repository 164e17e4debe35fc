/*
 * Dagger factory that builds FavoritesPresenterImpl. get() takes a ProductInteractor from its
 * provider, constructs a new presenter with it, then runs the members injector over that instance
 * and returns it. Nothing is cached, so each get() yields a fresh presenter. create() is the
 * static entry point that DaggerFavoritesComponent calls.
 */
package com.tallania.gorkystore.screens.favorites;

import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoritesPresenterImpl_Factory implements Factory<FavoritesPresenterImpl> {
  private final MembersInjector<FavoritesPresenterImpl> favoritesPresenterImplMembersInjector;

  private final Provider<ProductInteractor> productInteractorProvider;

  public FavoritesPresenterImpl_Factory(
      MembersInjector<FavoritesPresenterImpl> favoritesPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument gets
    // stored without complaint.
    assert favoritesPresenterImplMembersInjector != null;
    this.favoritesPresenterImplMembersInjector = favoritesPresenterImplMembersInjector;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public FavoritesPresenterImpl get() {
    return MembersInjectors.injectMembers(
        favoritesPresenterImplMembersInjector,
        new FavoritesPresenterImpl(productInteractorProvider.get()));
  }

  public static Factory<FavoritesPresenterImpl> create(
      MembersInjector<FavoritesPresenterImpl> favoritesPresenterImplMembersInjector,
      Provider<ProductInteractor> productInteractorProvider) {
    return new FavoritesPresenterImpl_Factory(
        favoritesPresenterImplMembersInjector, productInteractorProvider);
  }
}
