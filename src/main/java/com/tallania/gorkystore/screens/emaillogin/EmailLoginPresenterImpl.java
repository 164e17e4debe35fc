/*
 * Drives the email login screen by passing the user's credentials or a Google account to
 * AuthInteractor and reporting the outcome to the view. Each request runs on the io scheduler, and
 * its result is delivered on the Android main thread. The view shows progress on subscribe, hides
 * it on success or error, then gets signedIn or showError. Email sign-in keeps its subscription in
 * a field so a new click replaces it, while Google sign-in subscriptions go into the inherited
 * mDisposables.
 */
package com.tallania.gorkystore.screens.emaillogin;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EmailLoginPresenterImpl
        extends BasePresenterImpl<EmailLoginView>
        implements EmailLoginPresenter<EmailLoginView>{

    private AuthInteractor mAuthInteractor;
    private Disposable mSignInDisposable, mSignUpDisposable;

    @Inject
    public EmailLoginPresenterImpl(AuthInteractor authInteractor) {
        mAuthInteractor = authInteractor;

        // Starting from already-disposed placeholders lets onSignInClicked and onDestroy call
        // dispose without a null check before any request has run.
        mSignInDisposable = Disposables.disposed();
        mSignUpDisposable = Disposables.disposed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing here stops callbacks into mView for a sign-in still in flight after the screen
        // is destroyed.
        mSignInDisposable.dispose();
        mSignUpDisposable.dispose();
    }

    @Override
    public void onSignInClicked(String email, String password) {
        // Cancelling the previous attempt first means repeated clicks leave at most one email
        // sign-in running, so only the latest result reaches the view.
        mSignInDisposable.dispose();
        // The doOnSuccess and doOnError hooks run before the subscribe callbacks, so progress is
        // hidden before signedIn or showError is shown.
        mSignInDisposable = mAuthInteractor.signIn(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress())
                .doOnSuccess(signedIn -> mView.hideProgress())
                .doOnError(throwable -> mView.hideProgress())
                .subscribe(signedIn -> mView.signedIn(),
                        throwable -> {
                            // Any other Throwable gets only the hideProgress from doOnError, and
                            // the view receives no error.
                            if (throwable instanceof BaseException) mView.showError((BaseException) throwable);
                        }
                );
    }

    @Override
    public void onSignInWithGoogle(GoogleSignInAccount acct) {
        // Kept in mDisposables, so onDestroy stops its callbacks.
        mDisposables.add(mAuthInteractor.firebaseAuthWithGoogle(acct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress())
                .doOnSuccess(signedIn -> mView.hideProgress())
                .doOnError(throwable -> mView.hideProgress())
                .subscribe(signedIn -> mView.signedIn(),
                        throwable -> {
                            if (throwable instanceof BaseException) mView.showError((BaseException) throwable);
                        }
                ));
    }
}
