/*
 * Presenter contract for login, covering email/password sign-in and Google sign-in. It is generic
 * over the view type that BasePresenter attaches.
 */
package com.tallania.gorkystore.screens.login;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface LoginPresenter<V extends BaseView> extends BasePresenter<V> {
    void onSignInClicked(String email, String password);

    void onSignInWithGoogle(GoogleSignInAccount account);
}
