/*
 * Callbacks the email login presenter invokes on the main thread for progress, success and
 * BaseException errors.
 */
package com.tallania.gorkystore.screens.emaillogin;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface EmailLoginView extends BaseView {

    void signedUp();

    void signedIn();

    void showProgress();

    void hideProgress();

    void showError(BaseException e);
}
