/*
 * Binds LoginPresenter to a LoginPresenterImpl built from the graph's AuthInteractor. Because of
 * @ActivityScope, one presenter is reused within each component instance.
 */
package com.tallania.gorkystore.screens.login.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.login.LoginPresenter;
import com.tallania.gorkystore.screens.login.LoginPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
	@ActivityScope
	@Provides
	public LoginPresenter providePresenter(AuthInteractor authInteractor) {
		return new LoginPresenterImpl(authInteractor);
	}


}
