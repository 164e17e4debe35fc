/*
 * Dagger module supplying the contacts presenter.
 */
package com.tallania.gorkystore.screens.contacts.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.screens.contacts.ContactsPresenter;
import com.tallania.gorkystore.screens.contacts.ContactsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ContactsModule {

    /**
     * Because the method is static, the component calls it without a module instance;
     * ActivityScope keeps one presenter per component.
     */
    @Provides
    @ActivityScope
    public static ContactsPresenter providePresenter() {
        return new ContactsPresenterImpl();
    }

}
