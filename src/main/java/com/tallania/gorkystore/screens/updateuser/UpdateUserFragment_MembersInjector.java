/*
 * Sets an UpdateUserFragment's mPresenter field from a provider. injectMembers does this for one
 * instance and rejects null; injectMPresenter does the same assignment as a static call without
 * that check.
 */
package com.tallania.gorkystore.screens.updateuser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpdateUserFragment_MembersInjector
    implements MembersInjector<UpdateUserFragment> {
  private final Provider<UpdateUserPresenterImpl> mPresenterProvider;

  public UpdateUserFragment_MembersInjector(
      Provider<UpdateUserPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateUserFragment> create(
      Provider<UpdateUserPresenterImpl> mPresenterProvider) {
    return new UpdateUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes whatever the provider returns at call time, so injecting the same fragment twice may
    // replace its presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UpdateUserFragment instance, Provider<UpdateUserPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
