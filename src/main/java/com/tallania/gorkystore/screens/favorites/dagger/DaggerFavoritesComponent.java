/*
 * Dagger component that injects the favorites fragment. A Builder must be given an AppComponent
 * before build() creates the component. initialize() then wires the providers once, as a chain: a
 * ProductInteractor obtained from the AppComponent feeds the presenter factory, which in turn
 * feeds the fragment's members injector. inject() runs that injector, so each fragment receives a
 * presenter built on demand. Null checks guard the boundaries: the builder rejects a missing
 * AppComponent, and each provider class rejects a null result from it.
 */
package com.tallania.gorkystore.screens.favorites.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment_MembersInjector;
import com.tallania.gorkystore.screens.favorites.FavoritesPresenterImpl;
import com.tallania.gorkystore.screens.favorites.FavoritesPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesComponent implements FavoritesComponent {
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<FavoritesPresenterImpl> favoritesPresenterImplProvider;

  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private DaggerFavoritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // No interactor is fetched here; the provider asks the AppComponent again on every get().
    this.productInteractorProvider =
        new ProductInteractorProvider(builder.appComponent);

    // With the no-op members injector, nothing beyond the constructor argument gets injected into
    // the presenter.
    this.favoritesPresenterImplProvider =
        FavoritesPresenterImpl_Factory.create(
            MembersInjectors.<FavoritesPresenterImpl>noOp(), productInteractorProvider);

    // This must come after the presenter provider is assigned, because the injector captures that
    // provider.
    this.favoritesFragmentMembersInjector =
        FavoritesFragment_MembersInjector.create(favoritesPresenterImplProvider);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FavoritesComponent build() {
      // Fails at build time, so a missing dependency never reaches the providers, where it would
      // surface later as a null dereference during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesComponent(this);
    }

    /**
     * @deprecated The module instance is not used by this component; only checked for null.
     */
    @Deprecated
    public Builder favoritesModule(FavoritesModule favoritesModule) {
      Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null right away, so a null argument fails at this call rather than at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appDatabase() to a Provider and fails with the given message if it returns
   * null.
   */
  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(
              appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesManagerProvider implements Provider<PreferencesManager> {
    private final AppComponent appComponent;

    PreferencesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(
              appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.productInteractor() to a Provider. Each get() calls it again, so any reuse
   * of one instance depends on the AppComponent.
   */
  private static class ProductInteractorProvider implements Provider<ProductInteractor> {
    private final AppComponent appComponent;

    ProductInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductInteractor get() {
      return Preconditions.checkNotNull(
              appComponent.productInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
