package com.tallania.gorkystore.screens.contacts.dagger;

import com.tallania.gorkystore.screens.contacts.ContactsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsModule_ProvideHomePresenterFactory implements Factory<ContactsPresenter> {

  /**
   * Stateless, so one shared factory serves every component. Each get() still returns a new
   * presenter and leaves caching to DoubleCheck.
   */
  private static final ContactsModule_ProvideHomePresenterFactory INSTANCE =
      new ContactsModule_ProvideHomePresenterFactory();

  @Override
  public ContactsPresenter get() {
    return Preconditions.checkNotNull(
        ContactsModule.provideHomePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsPresenter> create() {
    return INSTANCE;
  }
}
