/*
 * Injects the presenter field of a SignUpFragment from a provider. The instance method rejects a
 * null fragment with NullPointerException before it assigns the field. The static helper assigns
 * the same field directly, without that explicit check.
 */
package com.tallania.gorkystore.screens.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpPresenterImpl> mPresenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpPresenterImpl> mPresenterProvider) {
    return new SignUpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // the provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SignUpFragment instance, Provider<SignUpPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
