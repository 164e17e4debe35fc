/*
 * Dagger factory for the module's presenter binding. get() takes a ProductInteractor from its
 * provider and passes it to FavoritesModule.providePresenter. It fails with a message if that
 * returns null. Nothing is cached, so every get() asks the module again.
 */
package com.tallania.gorkystore.screens.favorites.dagger;

import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.favorites.FavoritesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<FavoritesPresenter> {
  private final FavoritesModule module;

  private final Provider<ProductInteractor> productInteractorProvider;

  public FavoritesModule_ProvidePresenterFactory(
      FavoritesModule module, Provider<ProductInteractor> productInteractorProvider) {
    // These asserts only run when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert productInteractorProvider != null;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(productInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesPresenter> create(
      FavoritesModule module, Provider<ProductInteractor> productInteractorProvider) {
    return new FavoritesModule_ProvidePresenterFactory(module, productInteractorProvider);
  }
}
