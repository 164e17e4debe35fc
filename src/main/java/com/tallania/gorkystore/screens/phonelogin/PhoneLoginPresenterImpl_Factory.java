/*
 * Builds a PhoneLoginPresenterImpl on demand. Each get() pulls an AuthInteractor from its provider
 * and passes it to the constructor, then runs the members injector over the new object, so field
 * injection happens only after construction. create() is the static entry point that wires both
 * collaborators in.
 */
package com.tallania.gorkystore.screens.phonelogin;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhoneLoginPresenterImpl_Factory implements Factory<PhoneLoginPresenterImpl> {
  private final MembersInjector<PhoneLoginPresenterImpl> phoneLoginPresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  public PhoneLoginPresenterImpl_Factory(
      MembersInjector<PhoneLoginPresenterImpl> phoneLoginPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // as is.
    assert phoneLoginPresenterImplMembersInjector != null;
    this.phoneLoginPresenterImplMembersInjector = phoneLoginPresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public PhoneLoginPresenterImpl get() {
    return MembersInjectors.injectMembers(
        phoneLoginPresenterImplMembersInjector,
        new PhoneLoginPresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<PhoneLoginPresenterImpl> create(
      MembersInjector<PhoneLoginPresenterImpl> phoneLoginPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new PhoneLoginPresenterImpl_Factory(
        phoneLoginPresenterImplMembersInjector, authInteractorProvider);
  }
}
