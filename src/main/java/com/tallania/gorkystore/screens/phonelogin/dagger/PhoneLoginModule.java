/*
 * Supplies the PhoneLoginPresenter binding as a PhoneLoginPresenterImpl wrapping the given
 * AuthInteractor, scoped so one component hands out a single instance. The method is static, so no
 * module instance is needed.
 */
package com.tallania.gorkystore.screens.phonelogin.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginPresenter;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneLoginModule {

    @Provides
    @ActivityScope
    public static PhoneLoginPresenter providePresenter(AuthInteractor authInteractor) {
        return new PhoneLoginPresenterImpl(authInteractor);
    }
}
