/*
 * Adapts the static HomeModule provider to Factory<HomePresenter>. Each get() pulls an
 * AuthInteractor from the held provider, passes it to provideHomePresenter and rejects a null
 * result. Any caching is left to whatever wraps this factory, so on its own every call makes a new
 * presenter.
 */
package com.tallania.gorkystore.screens.home.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory
    implements Factory<HomePresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public HomeModule_ProvideHomePresenterFactory(
      Provider<AuthInteractor> authInteractorProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException inside get().
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        HomeModule.provideHomePresenter(authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new HomeModule_ProvideHomePresenterFactory(authInteractorProvider);
  }
}
