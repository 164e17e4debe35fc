/*
 * Declares the activity-scoped object graph for the create-order screen, which draws on
 * AppComponent and CreateOrderModule to fill a CreateOrderActivity.
 */
package com.tallania.gorkystore.screens.createorder.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.createorder.CreateOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {CreateOrderModule.class}, dependencies = AppComponent.class)
public interface CreateOrderComponent {

    void inject(CreateOrderActivity activity);
}
