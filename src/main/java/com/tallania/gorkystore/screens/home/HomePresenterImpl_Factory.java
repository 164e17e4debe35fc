/*
 * Dagger factory that builds a HomePresenterImpl from an AuthInteractor provider and then runs its
 * members injector on the new object.
 */
package com.tallania.gorkystore.screens.home;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector;
  private final Provider<AuthInteractor> authInteractorProvider;

  public HomePresenterImpl_Factory(
      MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // These asserts only fire when Java assertions are enabled; otherwise a null passes through
    // and fails later in get.
    assert homePresenterImplMembersInjector != null;
    this.homePresenterImplMembersInjector = homePresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // Every get call constructs a new presenter and pulls an AuthInteractor from its provider
    // again; this class does no caching of its own.
    return MembersInjectors.injectMembers(
        homePresenterImplMembersInjector, new HomePresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<HomePresenterImpl> create(
      MembersInjector<HomePresenterImpl> homePresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new HomePresenterImpl_Factory(homePresenterImplMembersInjector, authInteractorProvider);
  }
}
