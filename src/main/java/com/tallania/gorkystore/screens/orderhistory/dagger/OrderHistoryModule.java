/*
 * Supplies the order-history presenter as an OrderHistoryPresenterImpl built from the order and
 * product interactors.
 */
package com.tallania.gorkystore.screens.orderhistory.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryPresenter;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderHistoryModule {

    /**
     * Being static, it needs no module instance; the component's DoubleCheck wrapper keeps one
     * result per component.
     */
    @Provides
    @ActivityScope
    public static OrderHistoryPresenter providePresenter(OrderInteractor orderInteractor, ProductInteractor productInteractor){
        return new OrderHistoryPresenterImpl(orderInteractor, productInteractor);
    }
}
