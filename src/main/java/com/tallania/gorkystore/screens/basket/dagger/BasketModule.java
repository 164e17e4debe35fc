/*
 * Dagger module that supplies the basket screen's presenter, built around the ProductInteractor
 * that the component obtains from AppComponent.
 */
package com.tallania.gorkystore.screens.basket.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.basket.BasketPresenter;
import com.tallania.gorkystore.screens.basket.BasketPresenterImpl;

import dagger.Provides;

@dagger.Module
public class BasketModule {

    /**
     * ActivityScope ties the presenter to one component instance, so repeated injections from the
     * same component share it.
     */
    @Provides
    @ActivityScope
    public BasketPresenter provideBasketPresenter(ProductInteractor productInteractor) {
        return new BasketPresenterImpl(productInteractor);
    }

}
