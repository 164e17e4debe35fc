/*
 * Binds the ProductInteractor interface to ProductInteractorImpl, built from the shared database
 * and preferences manager.
 */
package com.tallania.gorkystore.common.dagger;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.interactors.implementation.ProductInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorsModule {

  /**
   * Has no scope annotation, so the component calls this method on every request and each caller
   * gets its own instance.
   */
  @Provides
  ProductInteractor provideProductInteractor(AppDatabase appDatabase, PreferencesManager preferencesManager) {
    return new ProductInteractorImpl(appDatabase, preferencesManager);
  }
}
