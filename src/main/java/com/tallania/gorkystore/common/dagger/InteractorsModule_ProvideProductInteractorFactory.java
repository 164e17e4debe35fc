/*
 * Provider that builds a ProductInteractor by pulling the database and preferences manager from
 * their providers and passing them to InteractorsModule. The component gets it through create()
 * during initialization and calls get() whenever an interactor is requested. It keeps no instance
 * of its own, so each get() yields a new object.
 */
package com.tallania.gorkystore.common.dagger;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final InteractorsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public InteractorsModule_ProvideProductInteractorFactory(
      InteractorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are stored and fail
    // on the first get().
    assert module != null;
    this.module = module;
    assert appDatabaseProvider != null;
    this.appDatabaseProvider = appDatabaseProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ProductInteractor get() {
    // Both dependency providers are queried on every call, but they are cached in the component,
    // so only the interactor itself is new. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
  module.provideProductInteractor(
  appDatabaseProvider.get(), 
  preferencesManagerProvider.get()), 
  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductInteractor> create(
      InteractorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new InteractorsModule_ProvideProductInteractorFactory(
        module,
        appDatabaseProvider,
        preferencesManagerProvider);
  }

  /** Proxies {@link InteractorsModule#provideProductInteractor(AppDatabase,PreferencesManager)}. */
  public static ProductInteractor proxyProvideProductInteractor(
      InteractorsModule instance,
      AppDatabase appDatabase,
      PreferencesManager preferencesManager) {
    // Unlike get(), this path applies no null check to the result.
    return instance.provideProductInteractor(appDatabase, preferencesManager);
  }
}
