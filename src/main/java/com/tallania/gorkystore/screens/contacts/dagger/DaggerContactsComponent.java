/*
 * Concrete ContactsComponent: the Builder requires an AppComponent, initialize wraps the static
 * presenter factory in DoubleCheck, and inject sets the cached presenter on a ContactsActivity. No
 * binding here is drawn from the AppComponent, yet build refuses to proceed without one.
 */
package com.tallania.gorkystore.screens.contacts.dagger;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.contacts.ContactsActivity;
import com.tallania.gorkystore.screens.contacts.ContactsActivity_MembersInjector;
import com.tallania.gorkystore.screens.contacts.ContactsPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactsComponent implements ContactsComponent {
  private Provider<ContactsPresenter> providePresenterProvider;

  private MembersInjector<ContactsActivity> contactsActivityMembersInjector;

  private DaggerContactsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes every inject from this component instance share the first presenter it
    // creates; a new component yields a new presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(ContactsModule_ProvidePresenterFactory.create());

    this.contactsActivityMembersInjector =
        ContactsActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    contactsActivityMembersInjector.injectMembers(contactsActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ContactsComponent build() {
      // Fails fast with an IllegalStateException naming AppComponent when appComponent was never
      // set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder contactsModule(ContactsModule contactsModule) {
      // A null module still throws NullPointerException.
      Preconditions.checkNotNull(contactsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so the check in build only catches a value that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
