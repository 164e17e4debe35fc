/*
 * Stateless factory shared as a single instance. Each get() calls the static module method and
 * turns a null result into a NullPointerException carrying the given message.
 */
package com.tallania.gorkystore.screens.about.dagger;

import com.tallania.gorkystore.screens.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvidePresenterFactory
    implements Factory<AboutPresenter> {
  private static final AboutModule_ProvidePresenterFactory INSTANCE =
      new AboutModule_ProvidePresenterFactory();

  @Override
  public AboutPresenter get() {
    return Preconditions.checkNotNull(
        AboutModule.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same shared instance on every call.
   */
  public static Factory<AboutPresenter> create() {
    return INSTANCE;
  }
}
