/*
 * Sets an EmailLoginFragment's presenter field from a provider, either through injectMembers on an
 * instance or through the static injectMPresenter helper.
 */
package com.tallania.gorkystore.screens.emaillogin;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<EmailLoginPresenterImpl> mPresenterProvider;

  public EmailLoginFragment_MembersInjector(Provider<EmailLoginPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(
      Provider<EmailLoginPresenterImpl> mPresenterProvider) {
    return new EmailLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    // A null target fails with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried again on every call, so whether fragments share a presenter depends
    // on how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      EmailLoginFragment instance, Provider<EmailLoginPresenterImpl> mPresenterProvider) {
    // Unlike injectMembers, this does not check the instance for null before assigning.
    instance.mPresenter = mPresenterProvider.get();
  }
}
