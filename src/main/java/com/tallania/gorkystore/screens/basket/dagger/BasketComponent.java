/*
 * Declares the Dagger component for the basket screen: it takes shared bindings from AppComponent,
 * gets the presenter from BasketModule, and injects a BasketFragment.
 */
package com.tallania.gorkystore.screens.basket.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.basket.BasketFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BasketModule.class)
public interface BasketComponent {
    void inject(BasketFragment basketFragment);
}
