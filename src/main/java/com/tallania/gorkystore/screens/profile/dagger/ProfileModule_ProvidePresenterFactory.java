/*
 * Adapts ProfileModule.providePresenter to the Provider interface. It holds the module and three
 * interactor providers. Each get() pulls a fresh value from every provider and passes the three
 * values to the module method. The static create method is shorthand for the constructor with the
 * same arguments.
 */
package com.tallania.gorkystore.screens.profile.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null here surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * Arguments are drawn in auth, order, product order, matching providePresenter's parameters. A
   * null return becomes a NullPointerException carrying the message below.
   */
  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            authInteractorProvider.get(),
            orderInteractorProvider.get(),
            productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new ProfileModule_ProvidePresenterFactory(
        module, authInteractorProvider, orderInteractorProvider, productInteractorProvider);
  }
}
