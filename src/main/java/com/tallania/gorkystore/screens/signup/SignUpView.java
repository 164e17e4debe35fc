/*
 * Callbacks the sign-up presenter uses to report success, toggle progress and show an error.
 */
package com.tallania.gorkystore.screens.signup;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface SignUpView extends BaseView {
    void signedUp();

    void showProgress();

    void hideProgress();

    void showError(BaseException exception);
}
