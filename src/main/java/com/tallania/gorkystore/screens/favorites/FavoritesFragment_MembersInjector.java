/*
 * Fills FavoritesFragment's mPresenter from a provider. injectMembers handles a whole instance,
 * and the static injectMPresenter sets just that field.
 */
package com.tallania.gorkystore.screens.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector
    implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenterImpl> mPresenterProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesPresenterImpl> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenterImpl> mPresenterProvider) {
    return new FavoritesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectMPresenter(
      FavoritesFragment instance, Provider<FavoritesPresenterImpl> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
