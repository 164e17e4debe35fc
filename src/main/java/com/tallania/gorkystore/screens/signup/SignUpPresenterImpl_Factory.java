/*
 * Creates SignUpPresenterImpl instances for Dagger. Each get fetches an AuthInteractor from its
 * provider and calls the @Inject constructor. It then runs the members injector on the new object
 * and returns it, so any injectable members are filled after construction.
 */
package com.tallania.gorkystore.screens.signup;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpPresenterImpl_Factory implements Factory<SignUpPresenterImpl> {
  private final MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  public SignUpPresenterImpl_Factory(
      MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // These asserts only check when assertions are enabled; otherwise a null argument shows up at
    // the first get.
    assert signUpPresenterImplMembersInjector != null;
    this.signUpPresenterImplMembersInjector = signUpPresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public SignUpPresenterImpl get() {
    // Nothing is cached here, so every call returns a new presenter with its own freshly fetched
    // interactor.
    return MembersInjectors.injectMembers(
        signUpPresenterImplMembersInjector, new SignUpPresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<SignUpPresenterImpl> create(
      MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new SignUpPresenterImpl_Factory(
        signUpPresenterImplMembersInjector, authInteractorProvider);
  }
}
