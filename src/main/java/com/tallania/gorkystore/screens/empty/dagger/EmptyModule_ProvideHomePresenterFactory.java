package com.tallania.gorkystore.screens.empty.dagger;

import com.tallania.gorkystore.screens.empty.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyModule_ProvideHomePresenterFactory implements Factory<EmptyPresenter> {
  private static final EmptyModule_ProvideHomePresenterFactory INSTANCE =
      new EmptyModule_ProvideHomePresenterFactory();

  @Override
  public EmptyPresenter get() {
    return Preconditions.checkNotNull(
        EmptyModule.provideHomePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
