/*
 * Supplies the profile screen's ProfilePresenter by building a ProfilePresenterImpl from the auth,
 * order and product interactors that the component passes in.
 */
package com.tallania.gorkystore.screens.profile.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.profile.ProfilePresenter;
import com.tallania.gorkystore.screens.profile.ProfilePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {

    /**
     * ActivityScope ties this binding to components of that scope, as ProfileComponent is. Its
     * three parameters are resolved from the component graph.
     */
    @ActivityScope
    @Provides
    public ProfilePresenter providePresenter(AuthInteractor authInteractor,
                                             OrderInteractor orderInteractor,
                                             ProductInteractor productInteractor) {
        return new ProfilePresenterImpl(authInteractor, orderInteractor, productInteractor);
    }
}
