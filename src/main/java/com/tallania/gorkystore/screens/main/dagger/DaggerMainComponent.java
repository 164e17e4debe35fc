/*
 * Wires MainFragment with a MainPresenterImpl built from the ProductInteractor that AppComponent
 * exposes. No DoubleCheck wraps the presenter provider, so every inject call constructs a new
 * presenter, while the interactor's lifetime is whatever AppComponent returns. The component comes
 * only from a Builder, and build rejects a builder that has no AppComponent.
 */
package com.tallania.gorkystore.screens.main.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.main.MainFragment;
import com.tallania.gorkystore.screens.main.MainFragment_MembersInjector;
import com.tallania.gorkystore.screens.main.MainPresenterImpl;
import com.tallania.gorkystore.screens.main.MainPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Pulls the interactor from AppComponent on every get, not once at construction.
   */
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<MainPresenterImpl> mainPresenterImplProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter provider below takes this field, so it must be assigned first.
    this.productInteractorProvider = new ProductInteractorProvider(builder.appComponent);

    // The no-op injector means the presenter gets only its constructor argument; being unscoped,
    // each get yields a new presenter.
    this.mainPresenterImplProvider =
        MainPresenterImpl_Factory.create(
            MembersInjectors.<MainPresenterImpl>noOp(), productInteractorProvider);

    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(mainPresenterImplProvider);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      // Without this check a missing AppComponent would surface only as a NullPointerException on
      // the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException; a later call replaces the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ProductInteractorProvider implements Provider<ProductInteractor> {
    private final AppComponent appComponent;

    ProductInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductInteractor get() {
      // A null interactor from AppComponent fails here with this message instead of reaching the
      // presenter's constructor.
      return Preconditions.checkNotNull(
          appComponent.productInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
