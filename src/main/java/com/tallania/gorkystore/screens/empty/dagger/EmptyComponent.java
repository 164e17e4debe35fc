/*
 * Declares an ActivityScope component that field-injects an EmptyActivity from AppComponent and
 * EmptyModule bindings.
 */
package com.tallania.gorkystore.screens.empty.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.empty.EmptyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EmptyModule.class)
public interface EmptyComponent {
    void inject(EmptyActivity activity);
}
