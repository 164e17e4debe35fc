/*
 * Supplies the home screen's presenter. Given the AuthInteractor from the application graph, it
 * returns a new HomePresenterImpl, which the activity scope caches once per HomeComponent.
 */
package com.tallania.gorkystore.screens.home.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.home.HomePresenter;
import com.tallania.gorkystore.screens.home.HomePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    @Provides
    @ActivityScope
    public static HomePresenter provideHomePresenter(AuthInteractor mAuthInteractor) {
        return new HomePresenterImpl(mAuthInteractor);
    }

}
