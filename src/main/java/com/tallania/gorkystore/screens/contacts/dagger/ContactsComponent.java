/*
 * Dagger component for the contacts screen that requires an AppComponent and uses ContactsModule
 * to inject a ContactsActivity's presenter.
 */
package com.tallania.gorkystore.screens.contacts.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.contacts.ContactsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactsModule.class)
public interface ContactsComponent {
    void inject(ContactsActivity contactsActivity);
}
