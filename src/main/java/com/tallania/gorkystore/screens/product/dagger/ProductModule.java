/*
 * Supplies the product screen's presenter to Dagger by wrapping the ProductInteractor from the
 * graph in a ProductPresenterImpl; @ActivityScope keeps one instance per component.
 */
package com.tallania.gorkystore.screens.product.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.product.ProductPresenter;
import com.tallania.gorkystore.screens.product.ProductPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductModule {
    @ActivityScope
    @Provides
    public static ProductPresenter providePresenter(ProductInteractor productInteractor) {
        return new ProductPresenterImpl(productInteractor);
    }
}
