/*
 * Turns auth-state callbacks into a logged-in flag for UserView. onResume registers this presenter
 * as a listener with AuthInteractor and onPause removes it, so callbacks arrive only while the
 * screen is resumed. Each callback reports whether a current user exists; mView comes from
 * BasePresenterImpl.
 */
package com.tallania.gorkystore.screens.user;

import android.support.annotation.NonNull;

import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

public class UserPresenterImpl extends BasePresenterImpl<UserView> implements UserPresenter<UserView>, FirebaseAuth.AuthStateListener {

    private AuthInteractor mAuthInteractor;

    @Inject
    public UserPresenterImpl(AuthInteractor authInteractor) {
        mAuthInteractor = authInteractor;
    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // A null current user counts as signed out.
        mView.authStateChanged(firebaseAuth.getCurrentUser() != null);
    }

    @Override
    public void onResume() {
        mAuthInteractor.addAuthStateListener(this);
    }

    @Override
    public void onPause() {
        mAuthInteractor.removeAuthStateListener(this);
    }
}
