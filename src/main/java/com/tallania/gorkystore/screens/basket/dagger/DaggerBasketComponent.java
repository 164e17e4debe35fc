/*
 * Concrete BasketComponent: the Builder collects an AppComponent and an optional BasketModule,
 * initialize wires the providers, and inject hands the presenter to a BasketFragment. The
 * ProductInteractor comes from AppComponent through the nested adapter and feeds the module
 * factory. DoubleCheck caches the result for the component's lifetime, so every fragment injected
 * by one component instance gets the same BasketPresenter.
 */
package com.tallania.gorkystore.screens.basket.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.basket.BasketFragment;
import com.tallania.gorkystore.screens.basket.BasketFragment_MembersInjector;
import com.tallania.gorkystore.screens.basket.BasketPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBasketComponent implements BasketComponent {
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<BasketPresenter> provideBasketPresenterProvider;

  private MembersInjector<BasketFragment> basketFragmentMembersInjector;

  private DaggerBasketComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the one that consumes it; providers are lazy, so no
   * ProductInteractor or presenter is built until the first injection.
   */
  private void initialize(final Builder builder) {

    this.productInteractorProvider =
        new com_tallania_gorkystore_common_dagger_AppComponent_productInteractor(
            builder.appComponent);

    // DoubleCheck.provider keeps the first presenter and returns it on later calls, which matches
    // ActivityScope; without it each inject would create a new BasketPresenterImpl.
    this.provideBasketPresenterProvider =
        DoubleCheck.provider(
            BasketModule_ProvideBasketPresenterFactory.create(
                builder.basketModule, productInteractorProvider));

    this.basketFragmentMembersInjector =
        BasketFragment_MembersInjector.create(provideBasketPresenterProvider);
  }

  @Override
  public void inject(BasketFragment basketFragment) {
    basketFragmentMembersInjector.injectMembers(basketFragment);
  }

  public static final class Builder {
    private BasketModule basketModule;

    private AppComponent appComponent;

    private Builder() {}

    public BasketComponent build() {
      // BasketModule has a no-argument constructor, so supplying it is optional and a fresh one is
      // made here; AppComponent has no default and must have been set.
      if (basketModule == null) {
        this.basketModule = new BasketModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBasketComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than being caught later by build.
     */
    public Builder basketModule(BasketModule basketModule) {
      this.basketModule = Preconditions.checkNotNull(basketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.productInteractor() to a Provider: it calls that method on each get and
   * rejects a null result with a NullPointerException.
   */
  private static class com_tallania_gorkystore_common_dagger_AppComponent_productInteractor
      implements Provider<ProductInteractor> {
    private final AppComponent appComponent;

    com_tallania_gorkystore_common_dagger_AppComponent_productInteractor(
        AppComponent appComponent) {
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
