/*
 * Supplies the create-order presenter by passing the product, order and auth interactors to
 * CreateOrderPresenterImpl, so that callers depend only on the CreateOrderPresenter interface.
 */
package com.tallania.gorkystore.screens.createorder.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.createorder.CreateOrderPresenter;
import com.tallania.gorkystore.screens.createorder.CreateOrderPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateOrderModule {

    public CreateOrderModule() {

    }

    @Provides
    @ActivityScope
    public static CreateOrderPresenter providePresenter(ProductInteractor productInteractor,
                                                 OrderInteractor orderInteractor,
                                                 AuthInteractor authInteractor) {
        return new CreateOrderPresenterImpl(productInteractor, orderInteractor, authInteractor);
    }

}
