/*
 * Builds MainPresenterImpl instances for Dagger. Each get() takes a ProductInteractor from the
 * provider and constructs the presenter with it. It then runs the members injector on that
 * instance and returns it. create() wraps the constructor, and no instance is cached here.
 */
package com.tallania.gorkystore.screens.main;

import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory
		implements Factory<MainPresenterImpl> {
	private final MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector;
	private final Provider<ProductInteractor> productInteractorProvider;

	public MainPresenterImpl_Factory(
			MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector,
			Provider<ProductInteractor> productInteractorProvider) {
		// These asserts check only when Java assertions are enabled; with assertions off, null
		// arguments are stored without a check.
		assert mainPresenterImplMembersInjector != null;
		this.mainPresenterImplMembersInjector = mainPresenterImplMembersInjector;
		assert productInteractorProvider != null;
		this.productInteractorProvider = productInteractorProvider;
	}

	@Override
	public MainPresenterImpl get() {
		// Constructor arguments are resolved before member injection, so injected members are
		// unset while the constructor runs.
		return MembersInjectors
				.injectMembers(
						mainPresenterImplMembersInjector,
						new MainPresenterImpl(productInteractorProvider.get()));
	}

	public static Factory<MainPresenterImpl> create(
			MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector,
			Provider<ProductInteractor> productInteractorProvider) {
		return new MainPresenterImpl_Factory(
				mainPresenterImplMembersInjector, productInteractorProvider);
	}
}
