/*
 * Dagger-style factory that produces ProductPresenter instances by calling
 * ProductModule.providePresenter with an interactor from the given provider. The interactor is
 * pulled from its provider on every get(), and the static create method is how a component obtains
 * the factory.
 */
package com.tallania.gorkystore.screens.product.dagger;

import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.product.ProductPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvidePresenterFactory implements Factory<ProductPresenter> {
    private final Provider<ProductInteractor> productInteractorProvider;

    public ProductModule_ProvidePresenterFactory(Provider<ProductInteractor> productInteractorProvider) {
        assert productInteractorProvider != null;
        this.productInteractorProvider = productInteractorProvider;
    }

    public ProductPresenter get() {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, so it never reaches an injection target.
        return Preconditions.checkNotNull(ProductModule.providePresenter(this.productInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductPresenter> create(Provider<ProductInteractor> productInteractorProvider) {
        return new ProductModule_ProvidePresenterFactory(productInteractorProvider);
    }
}
