/*
 * Dagger component for the search screen. It injects a SearchActivity at activity scope, takes the
 * presenter from SearchModule and takes shared dependencies from AppComponent.
 */
package com.tallania.gorkystore.screens.search.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.search.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
