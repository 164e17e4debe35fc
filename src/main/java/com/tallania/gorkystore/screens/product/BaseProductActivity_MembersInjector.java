/*
 * Fills BaseProductActivity's mPresenter field: each injectMembers call takes one instance from
 * the presenter provider and assigns it directly, which is why the field is not private. A null
 * activity is rejected with a NullPointerException before the provider is touched.
 */
package com.tallania.gorkystore.screens.product;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductActivity_MembersInjector implements MembersInjector<BaseProductActivity> {
  private final Provider<ProductPresenter> mPresenterProvider;

  public BaseProductActivity_MembersInjector(Provider<ProductPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseProductActivity> create(Provider<ProductPresenter> mPresenterProvider) {
    return new BaseProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
