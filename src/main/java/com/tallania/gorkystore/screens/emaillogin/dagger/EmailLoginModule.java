/*
 * Supplies an ActivityScope EmailLoginPresenter built from the AuthInteractor the graph provides.
 */
package com.tallania.gorkystore.screens.emaillogin.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginPresenter;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginPresenterImpl;

import dagger.Provides;

@dagger.Module
public class EmailLoginModule {

    @Provides
    @ActivityScope
    public EmailLoginPresenter providePresenter (AuthInteractor authInteractor) {
        // Callers see only the EmailLoginPresenter interface, while the object is an
        // EmailLoginPresenterImpl.
        return new EmailLoginPresenterImpl(authInteractor);
    }

}
