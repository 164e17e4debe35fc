/*
 * Sets EmptyActivity's mPresenter field from a Provider; both the constructor and create only
 * store the provider.
 */
package com.tallania.gorkystore.screens.empty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyActivity_MembersInjector implements MembersInjector<EmptyActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public EmptyActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmptyActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new EmptyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmptyActivity instance) {
    // A null activity is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, which needs mPresenter to be visible within this package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
