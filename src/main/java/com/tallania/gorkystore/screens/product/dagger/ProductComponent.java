/*
 * Dagger component for activity-scoped product screens: it layers ProductModule's bindings over
 * AppComponent and injects them into a BaseProductActivity.
 */
package com.tallania.gorkystore.screens.product.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.product.BaseProductActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductModule.class, dependencies = AppComponent.class)
public interface ProductComponent {
    void inject(BaseProductActivity productActivity);
}
