/*
 * Presenter contract for the login screen, typed by its view, which accepts sign-in requests by
 * email and password or by Google account.
 */
package com.tallania.gorkystore.screens.emaillogin;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface EmailLoginPresenter<V extends BaseView> extends BasePresenter<V> {

    void onSignInClicked(String email, String password);

    void onSignInWithGoogle(GoogleSignInAccount account);

}
