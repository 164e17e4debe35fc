/*
 * Creates EmptyPresenterImpl objects through the no-argument constructor and then runs the
 * supplied members injector over each one before returning it.
 */
package com.tallania.gorkystore.screens.empty;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmptyPresenterImpl_Factory implements Factory<EmptyPresenterImpl> {
  private final MembersInjector<EmptyPresenterImpl> emptyPresenterImplMembersInjector;

  public EmptyPresenterImpl_Factory(
      MembersInjector<EmptyPresenterImpl> emptyPresenterImplMembersInjector) {
    assert emptyPresenterImplMembersInjector != null;
    this.emptyPresenterImplMembersInjector = emptyPresenterImplMembersInjector;
  }

  @Override
  public EmptyPresenterImpl get() {
    // Every get returns a fresh presenter; MembersInjectors.injectMembers applies the injector and
    // hands back that same object.
    return MembersInjectors.injectMembers(
        emptyPresenterImplMembersInjector, new EmptyPresenterImpl());
  }

  public static Factory<EmptyPresenterImpl> create(
      MembersInjector<EmptyPresenterImpl> emptyPresenterImplMembersInjector) {
    return new EmptyPresenterImpl_Factory(emptyPresenterImplMembersInjector);
  }
}
