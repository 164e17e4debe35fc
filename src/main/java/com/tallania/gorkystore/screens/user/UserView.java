/*
 * Callbacks of the account screen: a logged-in flag that picks which child screen to show, three
 * navigation actions and error display.
 */
package com.tallania.gorkystore.screens.user;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface UserView extends BaseView {
    void authStateChanged(boolean isLoggedIn);

    void onSignUpClicked();
    void onChangeProfileClicked();
    void onEmailLoginClicked();

    void showError(BaseException e);

}
