/*
 * Adapts UpdateUserModule.providePresenter to a provider: each get() fetches an AuthInteractor,
 * calls the module method and rejects a null result. DaggerUpdateUserComponent never creates this
 * factory.
 */
package com.tallania.gorkystore.screens.updateuser.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.updateuser.UpdateUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserModule_ProvidePresenterFactory
    implements Factory<UpdateUserPresenter> {
  private final UpdateUserModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  public UpdateUserModule_ProvidePresenterFactory(
      UpdateUserModule module, Provider<AuthInteractor> authInteractorProvider) {
    // Like the other factories, these asserts act only when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public UpdateUserPresenter get() {
    // A null result would raise NullPointerException with this message. The shown providePresenter
    // returns a new object each time, so this check never fires with it.
    return Preconditions.checkNotNull(
        module.providePresenter(authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUserPresenter> create(
      UpdateUserModule module, Provider<AuthInteractor> authInteractorProvider) {
    return new UpdateUserModule_ProvidePresenterFactory(
        module, authInteractorProvider);
  }
}
