/*
 * Presenter contract for sign-up: the view reports a click along with the entered email and
 * password.
 */
package com.tallania.gorkystore.screens.signup;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface SignUpPresenter<V extends BaseView> extends BasePresenter<V> {
    void onSignUpClicked(String email, String password);
}
