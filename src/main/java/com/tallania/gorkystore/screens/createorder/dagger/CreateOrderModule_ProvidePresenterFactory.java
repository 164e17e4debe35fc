/*
 * Builds a CreateOrderPresenter by pulling a product, an order and an auth interactor from their
 * providers and passing them to the static CreateOrderModule.providePresenter. The factory keeps
 * only the three providers and caches nothing, so every get() returns whatever that method gives
 * for freshly fetched interactors. Sharing one presenter is left to the component around it.
 */
package com.tallania.gorkystore.screens.createorder.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.createorder.CreateOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOrderModule_ProvidePresenterFactory implements Factory<CreateOrderPresenter> {
  // Providers are held rather than instances, so each interactor is resolved only when get() runs
  // and the providers decide on reuse.
  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public CreateOrderModule_ProvidePresenterFactory(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    // Asserts only run when assertions are enabled, so otherwise a null provider surfaces later,
    // at get().
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
    assert orderInteractorProvider != null;
    this.orderInteractorProvider = orderInteractorProvider;
    assert authInteractorProvider != null;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public CreateOrderPresenter get() {
    // The interactors are fetched in argument order on each call; a null presenter fails here with
    // this message instead of later.
    return Preconditions.checkNotNull(
        CreateOrderModule.providePresenter(
            productInteractorProvider.get(),
            orderInteractorProvider.get(),
            authInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Returns a new factory on each call; unlike the stateless presenter factories, this one carries
  // providers and so is not shared.
  public static Factory<CreateOrderPresenter> create(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new CreateOrderModule_ProvidePresenterFactory(
        productInteractorProvider, orderInteractorProvider, authInteractorProvider);
  }
}
