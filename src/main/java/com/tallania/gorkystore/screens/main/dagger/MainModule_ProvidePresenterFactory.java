/*
 * Factory that produces a MainPresenter on demand. It asks its ProductInteractor provider for an
 * interactor and passes it to MainModule.providePresenter, running that module method again on
 * every get() call; create() is a static shortcut for the constructor.
 */
package com.tallania.gorkystore.screens.main.dagger;

import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<ProductInteractor> productInteractorProvider;

  public MainModule_ProvidePresenterFactory(
      MainModule module, Provider<ProductInteractor> productInteractorProvider) {
    assert module != null;
    this.module = module;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if providePresenter
   * returns null, because the binding is not marked nullable.
   */
  @Override
  public MainPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      MainModule module, Provider<ProductInteractor> productInteractorProvider) {
    return new MainModule_ProvidePresenterFactory(module, productInteractorProvider);
  }
}
