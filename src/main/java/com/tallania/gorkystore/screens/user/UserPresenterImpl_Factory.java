/*
 * Produces a new UserPresenterImpl on each get(): it asks the provider for an AuthInteractor,
 * builds the presenter with it, then runs the members injector over the result before returning
 * it. No instance is kept here, so callers that want one shared presenter must cache it
 * themselves.
 */
package com.tallania.gorkystore.screens.user;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenterImpl_Factory
    implements Factory<UserPresenterImpl> {
  private final MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UserPresenterImpl_Factory(
      MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // Null checks run only with JVM assertions enabled; otherwise a null is stored and fails at
    // the first get().
    assert userPresenterImplMembersInjector != null;
    this.userPresenterImplMembersInjector = userPresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public UserPresenterImpl get() {
    // injectMembers fills any injected fields, then returns the same presenter it was given.
    return MembersInjectors.injectMembers(
        userPresenterImplMembersInjector,
        new UserPresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<UserPresenterImpl> create(
      MembersInjector<UserPresenterImpl> userPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new UserPresenterImpl_Factory(
        userPresenterImplMembersInjector, authInteractorProvider);
  }
}
