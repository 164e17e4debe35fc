/*
 * Builds the object graph that fills a ProfileFragment's injected fields from an AppComponent. The
 * Builder requires an AppComponent, and build() passes it to the constructor. The initialize step
 * wraps three of the AppComponent's accessors (database, preferences manager, product interactor)
 * in small providers. It then chains those providers into factories for AuthInteractor,
 * OrderInteractor and ProfilePresenterImpl. inject() hands the fragment to a members injector that
 * draws its presenter from that chain.
 */
package com.tallania.gorkystore.screens.profile.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.AuthInteractor_Factory;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor_Factory;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.profile.ProfileFragment;
import com.tallania.gorkystore.screens.profile.ProfileFragment_MembersInjector;
import com.tallania.gorkystore.screens.profile.ProfilePresenterImpl;
import com.tallania.gorkystore.screens.profile.ProfilePresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<PreferencesManager> prefsManagerProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<ProfilePresenterImpl> profilePresenterImplProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives providers assigned earlier. appDatabaseProvider must
   * exist before the AuthInteractor and OrderInteractor factories, and all three interactor
   * providers must exist before the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.authInteractorProvider = AuthInteractor_Factory.create(appDatabaseProvider);

    this.prefsManagerProvider = new PrefsManagerProvider(builder.appComponent);

    this.orderInteractorProvider =
        OrderInteractor_Factory.create(appDatabaseProvider, prefsManagerProvider);

    this.productInteractorProvider = new ProductInteractorProvider(builder.appComponent);

    // The presenter gets a no-op members injector, so only its constructor arguments are supplied:
    // the auth, order and product interactors, in that order.
    this.profilePresenterImplProvider =
        ProfilePresenterImpl_Factory.create(
            MembersInjectors.<ProfilePresenterImpl>noOp(),
            authInteractorProvider,
            orderInteractorProvider,
            productInteractorProvider);

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(profilePresenterImplProvider);
  }

  /**
   * Delegates to the injector built in initialize, so the fragment receives a presenter obtained
   * from profilePresenterImplProvider.
   */
  @Override
  public void inject(ProfileFragment loginFragment) {
    profileFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The AppComponent is the only required input. Without it every provider would hold null, so
     * build fails early with an IllegalStateException naming the missing type.
     */
    public ProfileComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Null is rejected here by checkNotNull, before build() is ever reached.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the three provider classes reads from the AppComponent on every get() rather than once
   * at construction. Each turns a null result into an error carrying the given message.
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
