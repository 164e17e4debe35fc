/*
 * Wires the create-order screen by turning three AppComponent methods into providers, building the
 * order and auth interactors from the database and preferences, and wrapping the module's
 * presenter factory so that each component shares one presenter. Callers take a Builder, must give
 * it an AppComponent, then call build and inject, which writes the presenter into the activity.
 * Every provider field is assigned once, in initialize, during construction. The adapters ask
 * AppComponent for a value only when their get is called, not when they are created.
 */
package com.tallania.gorkystore.screens.createorder.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor_Factory;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.createorder.CreateOrderActivity;
import com.tallania.gorkystore.screens.createorder.CreateOrderActivity_MembersInjector;
import com.tallania.gorkystore.screens.createorder.CreateOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateOrderComponent implements CreateOrderComponent {
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<PreferencesManager> prefsManagerProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<CreateOrderPresenter> providePresenterProvider;

  private MembersInjector<CreateOrderActivity> createOrderActivityMembersInjector;

  private DaggerCreateOrderComponent(Builder builder) {
    // The assert runs only when assertions are enabled, and build always passes itself, so it
    // cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter forwards every get call to the matching AppComponent method.
    this.productInteractorProvider =
        new com_tallania_gorkystore_common_dagger_AppComponent_productInteractor(
            builder.appComponent);

    // The database provider is shared by both interactor factories below, so it must be assigned
    // before either of them.
    this.appDatabaseProvider =
        new com_tallania_gorkystore_common_dagger_AppComponent_appDatabase(builder.appComponent);

    this.prefsManagerProvider =
        new com_tallania_gorkystore_common_dagger_AppComponent_prefsManager(
            builder.appComponent);

    // The order interactor needs both the database and the preferences providers, which is why
    // those two fields are set on the lines above.
    this.orderInteractorProvider =
        OrderInteractor_Factory.create(appDatabaseProvider, prefsManagerProvider);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    // DoubleCheck caches the factory's result, so the first get builds the presenter from the
    // three interactors and every later get on this component returns that same instance, which
    // keeps the provider method's @ActivityScope.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CreateOrderModule_ProvidePresenterFactory.create(
                productInteractorProvider, orderInteractorProvider, authInteractorProvider));

    // This comes last because it captures the current presenter provider field, which would still
    // be null if this line ran earlier.
    this.createOrderActivityMembersInjector =
        CreateOrderActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CreateOrderActivity activity) {
    // Every inject on the same component receives the cached presenter, while a newly built
    // component yields a fresh presenter.
    createOrderActivityMembersInjector.injectMembers(activity);
  }

  // Holds only the parent component, because the module's provider method is static and no module
  // instance is needed.
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public CreateOrderComponent build() {
      // A missing parent makes build fail at once instead of failing later, on first use.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateOrderComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder createOrderModule(CreateOrderModule createOrderModule) {
      // The module is checked for null even though it is then discarded, so passing null still
      // throws NullPointerException.
      Preconditions.checkNotNull(createOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null parent is rejected straight away, and calling this again replaces the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Turns AppComponent.productInteractor() into a Provider, and the two classes below do the same
  // for the database and the preferences.
  private static class com_tallania_gorkystore_common_dagger_AppComponent_productInteractor
      implements Provider<ProductInteractor> {
    private final AppComponent appComponent;

    com_tallania_gorkystore_common_dagger_AppComponent_productInteractor(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductInteractor get() {
      // A null returned by the parent becomes an immediate NullPointerException with this message
      // rather than being handed on to consumers.
      return Preconditions.checkNotNull(
          appComponent.productInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_tallania_gorkystore_common_dagger_AppComponent_appDatabase
      implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    com_tallania_gorkystore_common_dagger_AppComponent_appDatabase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      // As above, a null database from the parent is rejected each time get is called.
      return Preconditions.checkNotNull(
          appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_tallania_gorkystore_common_dagger_AppComponent_prefsManager
      implements Provider<PreferencesManager> {
    private final AppComponent appComponent;

    com_tallania_gorkystore_common_dagger_AppComponent_prefsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesManager get() {
      // As above, this applies the same null check to the preferences manager on every get.
      return Preconditions.checkNotNull(
          appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
