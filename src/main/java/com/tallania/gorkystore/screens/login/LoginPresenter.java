package com.tallania.gorkystore.screens.login;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface LoginPresenter<V extends BaseView> extends BasePresenter<V> {
    /**
     * Implementations treat the first argument as the email.
     */
    void onSignInClicked(String name, String password);

    void onSignInWithGoogle(GoogleSignInAccount account);
}
