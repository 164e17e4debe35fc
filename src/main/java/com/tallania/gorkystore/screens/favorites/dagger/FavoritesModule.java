/*
 * Dagger module whose single binding supplies a FavoritesPresenter, built as a
 * FavoritesPresenterImpl around the injected ProductInteractor and marked with ActivityScope.
 */
package com.tallania.gorkystore.screens.favorites.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.favorites.FavoritesPresenter;
import com.tallania.gorkystore.screens.favorites.FavoritesPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritesModule {
    @Provides
    @ActivityScope
    public FavoritesPresenter providePresenter(ProductInteractor productInteractor) {
        return new FavoritesPresenterImpl(productInteractor);
    }
}
