/*
 * Wires the home screen's dependencies with Dagger. AppComponent supplies the AppDatabase, which
 * feeds AuthInteractor, which feeds HomeModule's presenter factory, and inject writes the
 * resulting presenter into a BaseHomeActivity. The presenter provider is wrapped in DoubleCheck,
 * so each component instance creates one HomePresenter and reuses it for every activity injected
 * through it; a new component yields a new presenter. The graph is built once in the private
 * constructor, so a Builder holding an AppComponent is the only way to obtain it.
 */
package com.tallania.gorkystore.screens.home.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.screens.home.BaseHomeActivity;
import com.tallania.gorkystore.screens.home.BaseHomeActivity_MembersInjector;
import com.tallania.gorkystore.screens.home.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Asks AppComponent for the database each time get runs, not when the component is constructed.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<HomePresenter> provideHomePresenterProvider;

  private MembersInjector<BaseHomeActivity> baseHomeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are built in dependency order, each taking the field assigned just before it, so
    // moving a line up would pass null into a factory.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    // DoubleCheck caches the first presenter, so through this provider HomeModule's factory runs
    // at most once per component.
    this.provideHomePresenterProvider =
        DoubleCheck.provider(HomeModule_ProvideHomePresenterFactory.create(authInteractorProvider));

    this.baseHomeActivityMembersInjector =
        BaseHomeActivity_MembersInjector.create(provideHomePresenterProvider);
  }

  @Override
  public void inject(BaseHomeActivity activity) {
    baseHomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // Fails at build time instead of with a null AppComponent on the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so the check in build only catches an
      // omitted call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      // A null database from AppComponent throws NullPointerException with this message instead of
      // being handed to AuthInteractor.
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
