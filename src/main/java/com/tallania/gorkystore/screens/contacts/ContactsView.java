/*
 * View contract for the contacts screen; it declares nothing beyond BaseView.
 */
package com.tallania.gorkystore.screens.contacts;

import com.tallania.gorkystore.screens.common.BaseView;

public interface ContactsView extends BaseView {
}
