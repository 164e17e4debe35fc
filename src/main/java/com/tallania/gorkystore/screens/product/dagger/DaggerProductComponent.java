/*
 * Wires BaseProductActivity's presenter. AppComponent supplies a ProductInteractor,
 * ProductModule's factory turns it into a ProductPresenter, and DoubleCheck keeps the first one.
 * As a result, all activities injected through one component share a presenter, and a new
 * component makes a new one. Building requires an AppComponent to be set on the Builder.
 */
package com.tallania.gorkystore.screens.product.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.product.BaseProductActivity;
import com.tallania.gorkystore.screens.product.BaseProductActivity_MembersInjector;
import com.tallania.gorkystore.screens.product.ProductPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductComponent implements ProductComponent {
  /**
   * Each get asks AppComponent afresh, but with DoubleCheck on the presenter this lookup happens
   * once per component.
   */
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<ProductPresenter> providePresenterProvider;

  private MembersInjector<BaseProductActivity> baseProductActivityMembersInjector;

  private DaggerProductComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.productInteractorProvider = new ProductInteractorProvider(builder.appComponent);

    // The first inject triggers ProductModule.providePresenter; later injects receive the cached
    // instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ProductModule_ProvidePresenterFactory.create(productInteractorProvider));

    this.baseProductActivityMembersInjector =
        BaseProductActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(BaseProductActivity productActivity) {
    baseProductActivityMembersInjector.injectMembers(productActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ProductComponent build() {
      // IllegalStateException here replaces a later null dereference inside
      // ProductInteractorProvider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately; if called more than once, the last call
      // wins.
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
      // A null interactor from AppComponent fails here with this message.
      return Preconditions.checkNotNull(
          appComponent.productInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
