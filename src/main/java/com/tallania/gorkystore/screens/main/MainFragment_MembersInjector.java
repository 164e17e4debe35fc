/*
 * Sets MainFragment's presenter field from a provider each time injectMembers runs. A null
 * fragment is rejected before the provider is asked, and the provider alone decides whether the
 * presenter is new or shared.
 */
package com.tallania.gorkystore.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainPresenterImpl> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainPresenterImpl> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainPresenterImpl> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
