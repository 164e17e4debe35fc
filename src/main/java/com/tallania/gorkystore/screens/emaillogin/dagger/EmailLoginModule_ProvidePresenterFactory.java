/*
 * Adapts EmailLoginModule.providePresenter to a Factory. Each get asks the AuthInteractor provider
 * for a value and passes it to the module method. A new interactor lookup happens on every call,
 * since nothing here caches.
 */
package com.tallania.gorkystore.screens.emaillogin.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLoginModule_ProvidePresenterFactory implements Factory<EmailLoginPresenter> {
  private final EmailLoginModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public EmailLoginModule_ProvidePresenterFactory(
      EmailLoginModule module, Provider<AuthInteractor> authInteractorProvider) {
    // These asserts are checked only with assertions enabled; without them, null arguments surface
    // on the first get.
    assert module != null;
    this.module = module;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public EmailLoginPresenter get() {
    // A null presenter from the module throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providePresenter(authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailLoginPresenter> create(
      EmailLoginModule module, Provider<AuthInteractor> authInteractorProvider) {
    return new EmailLoginModule_ProvidePresenterFactory(module, authInteractorProvider);
  }
}
