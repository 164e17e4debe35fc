/*
 * Creates ProfilePresenterImpl instances for Dagger. Each get() asks the three providers for an
 * AuthInteractor, OrderInteractor and ProductInteractor and passes them to the constructor in that
 * order. It then runs the members injector on the new object before returning it. create is a
 * static shortcut for the constructor.
 */
package com.tallania.gorkystore.screens.profile;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  /**
   * Applied to every presenter after construction, so member injection always works on a fully
   * constructed object.
   */
  private final MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ProfilePresenterImpl_Factory(
      MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert profilePresenterImplMembersInjector != null;
    this.profilePresenterImplMembersInjector = profilePresenterImplMembersInjector;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // A new presenter is built on every call; whether the interactors are shared depends on what
    // the providers return.
    return MembersInjectors.injectMembers(
        profilePresenterImplMembersInjector,
        new ProfilePresenterImpl(
            authInteractorProvider.get(),
            orderInteractorProvider.get(),
            productInteractorProvider.get()));
  }

  public static Factory<ProfilePresenterImpl> create(
      MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ProfilePresenterImpl_Factory(
        profilePresenterImplMembersInjector,
        authInteractorProvider,
        orderInteractorProvider,
        productInteractorProvider);
  }
}
