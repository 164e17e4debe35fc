/*
 * Factory that creates ContactsPresenterImpl through its @Inject constructor, then runs a
 * MembersInjector on the new instance.
 */
package com.tallania.gorkystore.screens.contacts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactsPresenterImpl_Factory implements Factory<ContactsPresenterImpl> {
  private final MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector;

  public ContactsPresenterImpl_Factory(
      MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector) {
    // The assert only fires when assertions are enabled; otherwise a null injector fails later, in
    // get.
    assert contactsPresenterImplMembersInjector != null;
    this.contactsPresenterImplMembersInjector = contactsPresenterImplMembersInjector;
  }

  @Override
  public ContactsPresenterImpl get() {
    // Each call returns a new presenter; injectMembers applies field and method injection and
    // returns that same instance.
    return MembersInjectors.injectMembers(
        contactsPresenterImplMembersInjector, new ContactsPresenterImpl());
  }

  public static Factory<ContactsPresenterImpl> create(
      MembersInjector<ContactsPresenterImpl> contactsPresenterImplMembersInjector) {
    return new ContactsPresenterImpl_Factory(contactsPresenterImplMembersInjector);
  }
}
