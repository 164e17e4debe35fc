/*
 * Factory that wraps BasketModule.provideBasketPresenter so the component can request a
 * BasketPresenter on demand; each get pulls a ProductInteractor from its provider and passes it to
 * the module.
 */
package com.tallania.gorkystore.screens.basket.dagger;

import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.basket.BasketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketModule_ProvideBasketPresenterFactory implements Factory<BasketPresenter> {
  private final BasketModule module;

  private final Provider<ProductInteractor> productInteractorProvider;

  public BasketModule_ProvideBasketPresenterFactory(
      BasketModule module, Provider<ProductInteractor> productInteractorProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public BasketPresenter get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller; each call builds a new presenter, and caching is left to the
    // DoubleCheck wrapper in DaggerBasketComponent.
    return Preconditions.checkNotNull(
        module.provideBasketPresenter(productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketPresenter> create(
      BasketModule module, Provider<ProductInteractor> productInteractorProvider) {
    return new BasketModule_ProvideBasketPresenterFactory(module, productInteractorProvider);
  }
}
