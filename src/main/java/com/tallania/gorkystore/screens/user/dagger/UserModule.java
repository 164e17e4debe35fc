package com.tallania.gorkystore.screens.user.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.user.UserPresenter;
import com.tallania.gorkystore.screens.user.UserPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    @ActivityScope
    @Provides
    public UserPresenter providePresenter(AuthInteractor authInteractor) {
        return new UserPresenterImpl(authInteractor);
    }
}
