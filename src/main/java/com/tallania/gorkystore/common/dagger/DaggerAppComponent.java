/*
 * Concrete AppComponent: Builder collects module instances, the constructor calls initialize,
 * which chains each provider onto the providers it depends on, and each accessor asks its provider
 * for a value. The context, database, shared preferences and preferences manager providers are
 * wrapped in DoubleCheck, so each object is created on first request and then reused. The product
 * interactor provider is not wrapped, so every productInteractor() call builds a new interactor
 * around the same shared database and preferences manager.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferencesManager> providePreferencesManagerProvider;

  /**
   * Unscoped, so each get() constructs a fresh ProductInteractor.
   */
  private Provider<ProductInteractor> provideProductInteractorProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() always passes itself, so the
    // builder is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it takes as arguments, because
   * those fields would still be null when captured.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                builder.databaseModule, provideContextProvider));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideSharedPreferencesFactory.create(
                builder.preferencesModule, provideContextProvider));

    this.providePreferencesManagerProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvidePreferencesManagerFactory.create(
                builder.preferencesModule, provideSharedPreferencesProvider));

    this.provideProductInteractorProvider =
        InteractorsModule_ProvideProductInteractorFactory.create(
            builder.interactorsModule, provideDatabaseProvider, providePreferencesManagerProvider);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public AppDatabase appDatabase() {
    return provideDatabaseProvider.get();
  }

  @Override
  public PreferencesManager prefsManager() {
    return providePreferencesManagerProvider.get();
  }

  @Override
  public ProductInteractor productInteractor() {
    return provideProductInteractorProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private PreferencesModule preferencesModule;

    private InteractorsModule interactorsModule;

    private Builder() {}

    /**
     * The context module has no default and must be supplied; the other three modules are created
     * with their no-argument constructors when not set. For example, App supplies only
     * contextModule, so the database, preferences and interactor modules are all defaults here.
     */
    public AppComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // A null module throws NullPointerException here instead of failing later inside a provider.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }
  }
}
