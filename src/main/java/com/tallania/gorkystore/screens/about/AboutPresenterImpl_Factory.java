/*
 * Factory that creates a new AboutPresenterImpl on every get(), then applies the members injector
 * to it before returning. It holds no other state.
 */
package com.tallania.gorkystore.screens.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenterImpl_Factory
    implements Factory<AboutPresenterImpl> {
  private final MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector;

  public AboutPresenterImpl_Factory(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector) {
    // Checked only when assertions are enabled.
    assert aboutPresenterImplMembersInjector != null;
    this.aboutPresenterImplMembersInjector = aboutPresenterImplMembersInjector;
  }

  @Override
  public AboutPresenterImpl get() {
    return MembersInjectors.injectMembers(
        aboutPresenterImplMembersInjector, new AboutPresenterImpl());
  }

  /**
   * Static counterpart of the constructor for obtaining the factory.
   */
  public static Factory<AboutPresenterImpl> create(
      MembersInjector<AboutPresenterImpl> aboutPresenterImplMembersInjector) {
    return new AboutPresenterImpl_Factory(aboutPresenterImplMembersInjector);
  }
}
