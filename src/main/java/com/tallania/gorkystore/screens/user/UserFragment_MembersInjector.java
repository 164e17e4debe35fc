package com.tallania.gorkystore.screens.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserPresenterImpl> mPresenterProvider;

  public UserFragment_MembersInjector(Provider<UserPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<UserPresenterImpl> mPresenterProvider) {
    return new UserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
