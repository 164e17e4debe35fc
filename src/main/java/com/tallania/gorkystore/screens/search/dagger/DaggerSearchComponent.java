package com.tallania.gorkystore.screens.search.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.search.SearchActivity;
import com.tallania.gorkystore.screens.search.SearchActivity_MembersInjector;
import com.tallania.gorkystore.screens.search.SearchPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<SearchPresenter> providePresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.productInteractorProvider = new ProductInteractorProvider(builder.appComponent);

    this.providePresenterProvider =
        DoubleCheck.provider(
            SearchModule_ProvidePresenterFactory.create(productInteractorProvider));

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SearchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder searchModule(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      return Preconditions.checkNotNull(
          appComponent.productInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
