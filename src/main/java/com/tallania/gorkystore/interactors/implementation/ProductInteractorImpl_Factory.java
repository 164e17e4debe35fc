/*
 * Builds ProductInteractorImpl instances for Dagger. Each get() pulls a database and a preferences
 * manager from the two providers and constructs the interactor with them. It then runs the members
 * injector on the new object before returning it. Nothing is cached here, so every call yields a
 * new interactor unless a caller wraps this factory.
 */
package com.tallania.gorkystore.interactors.implementation;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductInteractorImpl_Factory
    implements Factory<ProductInteractorImpl> {
  private final MembersInjector<ProductInteractorImpl> productInteractorImplMembersInjector;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ProductInteractorImpl_Factory(
      MembersInjector<ProductInteractorImpl> productInteractorImplMembersInjector,
      Provider<AppDatabase> databaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider
    // shows up later as a NullPointerException inside get().
    assert productInteractorImplMembersInjector != null;
    this.productInteractorImplMembersInjector = productInteractorImplMembersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ProductInteractorImpl get() {
    // Constructor injection happens first and member injection second, so injected fields and
    // methods are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        productInteractorImplMembersInjector,
        new ProductInteractorImpl(databaseProvider.get(), preferencesManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that hands back the factory as a plain Factory.
   */
  public static Factory<ProductInteractorImpl> create(
      MembersInjector<ProductInteractorImpl> productInteractorImplMembersInjector,
      Provider<AppDatabase> databaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ProductInteractorImpl_Factory(
        productInteractorImplMembersInjector, databaseProvider, preferencesManagerProvider);
  }
}
