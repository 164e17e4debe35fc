/*
 * Assigns ProfileFragment's presenter from the given provider on each injectMembers call,
 * rejecting a null fragment first. A second call replaces the presenter with whatever the provider
 * returns next.
 */
package com.tallania.gorkystore.screens.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenterImpl> mPresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenterImpl> mPresenterProvider) {
    // Enforced only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<ProfilePresenterImpl> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
