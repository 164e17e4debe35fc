/*
 * Adapts PhoneLoginModule.providePresenter to a Factory. Each get() asks the AuthInteractor
 * provider for an instance and calls the static module method with it, with no caching of its own;
 * caching comes from the DoubleCheck wrapper the component puts around this factory.
 */
package com.tallania.gorkystore.screens.phonelogin.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePresenterFactory implements Factory<PhoneLoginPresenter> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public PhoneLoginModule_ProvidePresenterFactory(
      Provider<AuthInteractor> authInteractorProvider) {
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        PhoneLoginModule.providePresenter(authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginPresenter> create(Provider<AuthInteractor> authInteractorProvider) {
    return new PhoneLoginModule_ProvidePresenterFactory(authInteractorProvider);
  }
}
