/*
 * Dagger component for the home screen. It draws on HomeModule and the bindings AppComponent
 * exposes, and injects BaseHomeActivity within one activity scope.
 */
package com.tallania.gorkystore.screens.home.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.home.BaseHomeActivity;

import dagger.Component;

/**
 * The scope must match the one on HomeModule's provider, so each built component keeps a single
 * presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(BaseHomeActivity activity);
}
