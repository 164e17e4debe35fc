/*
 * Contacts presenter with no behaviour of its own; binding and disposal on destroy come from
 * BasePresenterImpl.
 */
package com.tallania.gorkystore.screens.contacts;

import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import javax.inject.Inject;

public class ContactsPresenterImpl extends BasePresenterImpl<ContactsView> implements
        ContactsPresenter<ContactsView>  {


    @Inject
    public ContactsPresenterImpl() {
        super();
    }

}
