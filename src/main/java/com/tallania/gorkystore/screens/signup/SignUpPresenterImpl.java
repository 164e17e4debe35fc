/*
 * Performs sign-up through AuthInteractor and drives SignUpView with the result. Each click starts
 * one request on the IO scheduler and delivers its result on the Android main thread. The progress
 * bar is shown on subscribe and hidden on success or error. The current request is cancelled by a
 * new click and in onDestroy.
 */
package com.tallania.gorkystore.screens.signup;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SignUpPresenterImpl extends BasePresenterImpl<SignUpView> implements SignUpPresenter<SignUpView> {
    private AuthInteractor mAuthInteractor;
    private Disposable mSignInDisposable;
    private Disposable mSignUpDisposable;

    @Inject
    public SignUpPresenterImpl(AuthInteractor authInteractor) {
        mAuthInteractor = authInteractor;

        // Starting from already-disposed placeholders lets onDestroy and onSignUpClicked call
        // dispose before any request has run, with no null checks.
        mSignInDisposable = Disposables.disposed();
        mSignUpDisposable = Disposables.disposed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSignInDisposable.dispose();
        mSignUpDisposable.dispose();
    }

    @Override
    public void onSignUpClicked(String email, String password) {
        // Any earlier request is cancelled first. After two quick clicks, only the second result
        // reaches the view. The first request's hideProgress never runs, and the second request's
        // handlers hide the progress bar instead.
        mSignUpDisposable.dispose();
        mSignUpDisposable = mAuthInteractor.signUp(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress())
                .doOnSuccess(signedUp -> mView.hideProgress())
                .doOnError(throwable -> mView.hideProgress())
                .subscribe(signedUp -> mView.signedUp(), throwable -> {
                    // Only BaseException errors are shown. Any other throwable ends the request
                    // with the progress bar hidden and nothing reported to the view.
                    if (throwable instanceof BaseException)
                        mView.showError(((BaseException) throwable));
                });
    }
}
