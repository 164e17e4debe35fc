/*
 * Produces a SignUpPresenter by pulling an AuthInteractor from its provider and passing it to the
 * module's providePresenter method; create is a static shorthand for the constructor.
 */
package com.tallania.gorkystore.screens.signup.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SignUpModule_ProvidePresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public SignUpModule_ProvidePresenterFactory(
      SignUpModule module, Provider<AuthInteractor> authInteractorProvider) {
    assert module != null;
    this.module = module;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  /**
   * Each call fetches an interactor and calls the module again; a null result from the module
   * throws NullPointerException with the message below.
   */
  @Override
  public SignUpPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpPresenter> create(
      SignUpModule module, Provider<AuthInteractor> authInteractorProvider) {
    return new SignUpModule_ProvidePresenterFactory(module, authInteractorProvider);
  }
}
