/*
 * Runs login requests for the view. Each call subscribes to an AuthInteractor result on the io
 * scheduler and delivers it on the main thread. It shows progress on subscribe, hides it on
 * success or error, then reports signedIn or a BaseException to the view. Email sign-in keeps its
 * subscription in its own field, so a new click cancels the previous one; Google sign-in
 * subscriptions go into the inherited mDisposables instead. onDestroy runs the base cleanup, then
 * disposes both held fields.
 */
package com.tallania.gorkystore.screens.login;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter<LoginView> {

    private AuthInteractor mAuthInteractor;

    private Disposable mSignInDisposable;
    private Disposable mSignUpDisposable;

    @Inject
    public LoginPresenterImpl(AuthInteractor authInteractor) {
        mAuthInteractor = authInteractor;
        // Starting with already-disposed placeholders lets onSignInClicked and onDestroy call
        // dispose() without null checks.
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
    public void onSignInClicked(String email, String password) {
        // Cancels any sign-in still running, so after two quick clicks only the latest request
        // reports to the view.
        mSignInDisposable.dispose();
        mSignInDisposable = mAuthInteractor.signIn(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress())
                .doOnSuccess(signedIn -> mView.hideProgress())
                .doOnError(throwable -> mView.hideProgress())
                .subscribe(
                        signedIn -> mView.signedIn(),
                        throwable -> {
                            // An error that is not a BaseException only hides the progress bar; no
                            // message is shown.
                            if (throwable instanceof BaseException) {
                                mView.showError((BaseException) throwable);
                            }
                        }
                );
    }

    /**
     * Unlike onSignInClicked, an earlier Google request is not cancelled here, so each result
     * still reaches the view.
     */
    @Override
    public void onSignInWithGoogle(GoogleSignInAccount acct) {
        // Kept in mDisposables, so onDestroy stops its callbacks.
        mDisposables.add(mAuthInteractor.firebaseAuthWithGoogle(acct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress())
                .doOnSuccess(signedIn -> mView.hideProgress())
                .doOnError(throwable -> mView.hideProgress())
                .subscribe(
                        signedIn -> mView.signedIn(),
                        throwable -> {
                            if (throwable instanceof BaseException) {
                                mView.showError((BaseException) throwable);
                            }
                        }
                ));
    }
}
