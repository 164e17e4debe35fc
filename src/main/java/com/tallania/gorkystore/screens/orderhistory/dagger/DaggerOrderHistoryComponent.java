/*
 * Wires the order-history screen's dependencies. Three providers read an AppDatabase, a
 * PreferencesManager and a ProductInteractor from the supplied AppComponent. An OrderInteractor
 * factory is built from the first two, and the presenter factory combines both interactors. The
 * presenter factory is wrapped in DoubleCheck, so every inject through one component instance
 * receives the same presenter, while a new component yields its own. Callers must go through
 * Builder, set an AppComponent and call build before inject, which writes that presenter into the
 * activity.
 */
package com.tallania.gorkystore.screens.orderhistory.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor_Factory;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryActivity;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryActivity_MembersInjector;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderHistoryComponent implements OrderHistoryComponent {
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<PreferencesManager> prefsManagerProvider;
  private Provider<OrderInteractor> orderInteractorProvider;
  private Provider<ProductInteractor> productInteractorProvider;
  /**
   * Memoized by DoubleCheck: the first get() builds the presenter and later calls return that same
   * instance.
   */
  private Provider<OrderHistoryPresenter> providePresenterProvider;
  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;

  private DaggerOrderHistoryComponent(Builder builder) {
    // Checked only when assertions are enabled; the constructor is private and reached only from
    // Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each is passed to the factories built
    // after it. Moving an assignment below its user would hand that factory a null field.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.prefsManagerProvider = new PrefsManagerProvider(builder.appComponent);

    this.orderInteractorProvider =
        OrderInteractor_Factory.create(appDatabaseProvider, prefsManagerProvider);

    this.productInteractorProvider =
        new ProductInteractorProvider(builder.appComponent);

    this.providePresenterProvider =
        DoubleCheck.provider(
            OrderHistoryModule_ProvidePresenterFactory.create(
                orderInteractorProvider, productInteractorProvider));

    this.orderHistoryActivityMembersInjector =
        OrderHistoryActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(OrderHistoryActivity activity) {
    // Resolves the presenter through the memoized provider, so two activities injected by one
    // component share one presenter.
    orderHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public OrderHistoryComponent build() {
      // Fails fast, naming the missing AppComponent class, instead of letting a provider
      // dereference null later.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderHistoryComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder orderHistoryModule(OrderHistoryModule orderHistoryModule) {
      // The argument is only null-checked and then dropped, since providePresenter is static and
      // needs no module instance.
      Preconditions.checkNotNull(orderHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so build's check only catches a setter that was never called;
      // calling again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get() with no caching of its own, and throws
   * NullPointerException with this message if the accessor returns null.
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

  /**
   * Same pattern as AppDatabaseProvider, applied to prefsManager().
   */
  private static class PrefsManagerProvider implements Provider<PreferencesManager> {
    private final AppComponent appComponent;

    PrefsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(
          appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as AppDatabaseProvider, applied to productInteractor().
   */
  private static class ProductInteractorProvider implements Provider<ProductInteractor> {
    private final AppComponent appComponent;

    ProductInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.productInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
