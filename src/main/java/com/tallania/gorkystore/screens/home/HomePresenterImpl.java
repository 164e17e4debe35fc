/*
 * Home presenter that reports Firebase sign-in changes to its HomeView while the screen is active.
 * onResume registers it with the AuthInteractor as an auth-state listener and onPause removes it,
 * so the two calls must come in pairs or the listener stays registered.
 */
package com.tallania.gorkystore.screens.home;

import android.support.annotation.NonNull;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

@ActivityScope
public class HomePresenterImpl extends BasePresenterImpl<HomeView> implements HomePresenter<HomeView>, FirebaseAuth.AuthStateListener {

    private AuthInteractor mAuthInteractor;

    @Inject
    public HomePresenterImpl(AuthInteractor authInteractor) {
        mAuthInteractor = authInteractor;
    }

    @Override
    public void onResume() {
        mAuthInteractor.addAuthStateListener(this);
    }

    @Override
    public void onPause() {
        mAuthInteractor.removeAuthStateListener(this);
    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // Maps the auth state to a boolean: true when Firebase has a current user, false when
        // signed out.
        mView.onLoginStateChanged(firebaseAuth.getCurrentUser() != null);
    }
}
