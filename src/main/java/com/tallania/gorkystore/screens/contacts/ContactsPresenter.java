/*
 * Presenter type for the contacts screen; it adds nothing to BasePresenter beyond giving the
 * screen its own injectable type.
 */
package com.tallania.gorkystore.screens.contacts;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface ContactsPresenter <V extends BaseView> extends BasePresenter<V> {

}
