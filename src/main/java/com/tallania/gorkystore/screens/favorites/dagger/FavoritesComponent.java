/*
 * Declares the favorites injector, drawing bindings from AppComponent and FavoritesModule under
 * ActivityScope; its single method injects a FavoritesFragment.
 */
package com.tallania.gorkystore.screens.favorites.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FavoritesModule.class})
public interface FavoritesComponent {
    void inject(FavoritesFragment fragment);
}
