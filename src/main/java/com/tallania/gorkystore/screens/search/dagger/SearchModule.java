/*
 * Supplies the search presenter to the activity-scoped graph by wrapping a ProductInteractor from
 * the graph in a SearchPresenterImpl.
 */
package com.tallania.gorkystore.screens.search.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.search.SearchPresenter;
import com.tallania.gorkystore.screens.search.SearchPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SearchModule {
    @Provides
    @ActivityScope
    public static SearchPresenter providePresenter(ProductInteractor productInteractor) {
        return new SearchPresenterImpl(productInteractor);
    }
}
