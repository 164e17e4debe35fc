/*
 * Stateless factory around the static ContactsModule.providePresenter, shared as a single instance
 * because it holds no module or dependencies.
 */
package com.tallania.gorkystore.screens.contacts.dagger;

import com.tallania.gorkystore.screens.contacts.ContactsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsModule_ProvidePresenterFactory implements Factory<ContactsPresenter> {

  private static final ContactsModule_ProvidePresenterFactory INSTANCE =
      new ContactsModule_ProvidePresenterFactory();

  @Override
  public ContactsPresenter get() {
    // Each get builds a new presenter; a null from the module method becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        ContactsModule.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsPresenter> create() {
    return INSTANCE;
  }
}
