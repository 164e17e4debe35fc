/*
 * Builds LoginPresenterImpl instances for Dagger. Each get() takes an AuthInteractor from the
 * stored provider and passes it to the constructor. It then runs the members injector on the new
 * object and returns it. create() is a static shortcut for the constructor, and the factory itself
 * adds no caching.
 */
package com.tallania.gorkystore.screens.login;

import com.tallania.gorkystore.interactors.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory
		implements Factory<LoginPresenterImpl> {
	private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;
	private final Provider<AuthInteractor> authInteractorProvider;

	public LoginPresenterImpl_Factory(
			MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
			Provider<AuthInteractor> authInteractorProvider) {
		assert loginPresenterImplMembersInjector != null;
		this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
		assert authInteractorProvider != null;
		this.authInteractorProvider = authInteractorProvider;
	}

	@Override
	public LoginPresenterImpl get() {
		// Constructor injection runs first and member injection second, so injected fields and
		// methods are still unset while the constructor runs.
		return MembersInjectors
				.injectMembers(
						loginPresenterImplMembersInjector,
						new LoginPresenterImpl(authInteractorProvider.get()));
	}

	public static Factory<LoginPresenterImpl> create(
			MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
			Provider<AuthInteractor> authInteractorProvider) {
		return new LoginPresenterImpl_Factory(
				loginPresenterImplMembersInjector,
				authInteractorProvider);
	}
}
