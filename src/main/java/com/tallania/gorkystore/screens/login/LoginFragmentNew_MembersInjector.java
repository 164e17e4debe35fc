/*
 * Fills the @Inject field of LoginFragmentNew. injectMembers rejects a null fragment, then stores
 * whatever the held provider returns into mPresenter. The static injectMPresenter does the same
 * assignment with a provider passed in, but skips the null check. Each call asks the provider
 * again, so whether the presenter is shared depends on that provider.
 */
package com.tallania.gorkystore.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentNew_MembersInjector
    implements MembersInjector<LoginFragmentNew> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public LoginFragmentNew_MembersInjector(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragmentNew> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new LoginFragmentNew_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragmentNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      LoginFragmentNew instance, Provider<LoginPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
