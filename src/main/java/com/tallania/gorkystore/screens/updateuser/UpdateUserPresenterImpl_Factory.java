/*
 * Builds UpdateUserPresenterImpl objects for injection. Each get() asks the provider for an
 * AuthInteractor, passes it to the constructor, then runs the members injector over the new
 * presenter before returning it. Nothing is cached here, so every call yields a fresh presenter.
 */
package com.tallania.gorkystore.screens.updateuser;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateUserPresenterImpl_Factory
    implements Factory<UpdateUserPresenterImpl> {
  /**
   * Runs field injection after construction; DaggerUpdateUserComponent supplies a no-op injector
   * here.
   */
  private final MembersInjector<UpdateUserPresenterImpl>
      updateUserPresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UpdateUserPresenterImpl_Factory(
      MembersInjector<UpdateUserPresenterImpl>
          updateUserPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null is stored and
    // fails later in get().
    assert updateUserPresenterImplMembersInjector != null;
    this.updateUserPresenterImplMembersInjector =
        updateUserPresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public UpdateUserPresenterImpl get() {
    return MembersInjectors.injectMembers(
        updateUserPresenterImplMembersInjector,
        new UpdateUserPresenterImpl(authInteractorProvider.get()));
  }

  public static Factory<UpdateUserPresenterImpl> create(
      MembersInjector<UpdateUserPresenterImpl>
          updateUserPresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider) {
    return new UpdateUserPresenterImpl_Factory(
        updateUserPresenterImplMembersInjector, authInteractorProvider);
  }
}
