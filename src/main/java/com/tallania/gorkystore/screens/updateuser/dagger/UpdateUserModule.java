/*
 * Offers an activity-scoped UpdateUserPresenter built from an AuthInteractor.
 * DaggerUpdateUserComponent drops the module instance, so the fragment's presenter is built by
 * UpdateUserPresenterImpl_Factory instead.
 */
package com.tallania.gorkystore.screens.updateuser.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.updateuser.UpdateUserPresenter;
import com.tallania.gorkystore.screens.updateuser.UpdateUserPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateUserModule {

    @ActivityScope
    @Provides
    public UpdateUserPresenter providePresenter(AuthInteractor interactor) {
        return new UpdateUserPresenterImpl(interactor);
    }
}
