/*
 * Builds EmailLoginPresenterImpl instances for the Dagger graph. Each get() takes an
 * AuthInteractor from the provider at that moment and constructs a new presenter with it. It then
 * runs the members injector on that presenter before returning it, so instances are never cached.
 * create is a static shortcut to the constructor.
 */
package com.tallania.gorkystore.screens.emaillogin;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailLoginPresenterImpl_Factory implements Factory<EmailLoginPresenterImpl> {
  private final MembersInjector<EmailLoginPresenterImpl> emailLoginPresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  public EmailLoginPresenterImpl_Factory(
      MembersInjector<EmailLoginPresenterImpl> emailLoginPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert emailLoginPresenterImplMembersInjector != null;
    this.emailLoginPresenterImplMembersInjector = emailLoginPresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public EmailLoginPresenterImpl get() {
    // The constructor runs first, then member injection fills in the fields of the finished
    // object.
    return MembersInjectors.injectMembers(
        emailLoginPresenterImplMembersInjector,
        new EmailLoginPresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<EmailLoginPresenterImpl> create(
      MembersInjector<EmailLoginPresenterImpl> emailLoginPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new EmailLoginPresenterImpl_Factory(
        emailLoginPresenterImplMembersInjector, authInteractorProvider);
  }
}
