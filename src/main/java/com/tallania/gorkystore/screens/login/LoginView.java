/*
 * Callbacks for a login screen: sign-in and sign-up success, an error to display, and showing or
 * hiding a progress indicator.
 */
package com.tallania.gorkystore.screens.login;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface LoginView extends BaseView {
	void signedIn();

	void signedUp();

	void showError(BaseException ex);

	void showProgress();

	void hideProgress();
}
