/*
 * Supplies LoginPresenter to Dagger by calling LoginModule.providePresenter with an AuthInteractor
 * taken from the provider on every get(). create() is a static shortcut for the constructor.
 */
package com.tallania.gorkystore.screens.login.dagger;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory
		implements Factory<LoginPresenter> {
	private final LoginModule module;
	private final Provider<AuthInteractor> authInteractorProvider;

	public LoginModule_ProvidePresenterFactory(LoginModule module,
	                                           Provider<AuthInteractor> authInteractorProvider) {
		assert module != null;
		this.module = module;
		assert authInteractorProvider != null;
		this.authInteractorProvider = authInteractorProvider;
	}

	@Override
	public LoginPresenter get() {
		// providePresenter is not marked @Nullable, so a null return throws a NullPointerException
		// with this message instead of reaching the caller.
		return Preconditions
				.checkNotNull(
						module.providePresenter(
								authInteractorProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LoginPresenter> create(LoginModule module,
	                                             Provider<AuthInteractor> authInteractorProvider) {
		return new LoginModule_ProvidePresenterFactory(module,
				authInteractorProvider);
	}
}
