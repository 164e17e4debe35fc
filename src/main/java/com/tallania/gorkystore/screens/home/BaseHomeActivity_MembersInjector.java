/*
 * Dagger members injector that fills the inject-annotated mPresenter field of a BaseHomeActivity
 * from a HomePresenter provider.
 */
package com.tallania.gorkystore.screens.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeActivity_MembersInjector implements MembersInjector<BaseHomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public BaseHomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseHomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new BaseHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseHomeActivity instance) {
    // A null activity is rejected with an explicit message before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check; each call asks the provider again, so an unscoped provider
   * gives a new presenter.
   */
  public static void injectMPresenter(BaseHomeActivity instance, Provider<HomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
