/*
 * Sets ContactsActivity's presenter field from the provider given at construction. A null activity
 * raises a NullPointerException before the provider is touched. Otherwise each injectMembers call
 * takes one presenter from the provider, fresh or shared as that provider decides.
 */
package com.tallania.gorkystore.screens.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<ContactsPresenter> mPresenterProvider;

  public ContactsActivity_MembersInjector(Provider<ContactsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsActivity> create(Provider<ContactsPresenter> mPresenterProvider) {
    return new ContactsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
