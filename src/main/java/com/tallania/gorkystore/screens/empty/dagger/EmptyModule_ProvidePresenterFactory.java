/*
 * Supplies EmptyPresenter through the static EmptyModule.providePresenter and turns a null result
 * into a NullPointerException with the message below. Because it holds no state, it hands the same
 * INSTANCE to every create caller.
 */
package com.tallania.gorkystore.screens.empty.dagger;

import com.tallania.gorkystore.screens.empty.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyModule_ProvidePresenterFactory implements Factory<EmptyPresenter> {
  private static final EmptyModule_ProvidePresenterFactory INSTANCE =
      new EmptyModule_ProvidePresenterFactory();

  @Override
  public EmptyPresenter get() {
    return Preconditions.checkNotNull(
        EmptyModule.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
