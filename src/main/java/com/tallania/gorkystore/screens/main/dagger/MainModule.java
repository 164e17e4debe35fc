/*
 * Supplies the main screen's presenter to the injection graph by wrapping the graph's
 * ProductInteractor in a MainPresenterImpl, kept once per activity scope.
 */
package com.tallania.gorkystore.screens.main.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.main.MainPresenter;
import com.tallania.gorkystore.screens.main.MainPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

	@Provides
	@ActivityScope
	public MainPresenter providePresenter(ProductInteractor interactor) {
		return new MainPresenterImpl(interactor);
	}

}
