/*
 * Runs phone-number sign-in through Firebase PhoneAuthProvider and reports each stage to a
 * PhoneLoginView. onClickSendCode stores the number and starts verification with mCallbacks.
 * onCodeSent then stores the verification id and reveals the code step, and onClickSignUp pairs
 * that id with the typed code. Both this manual path and automatic completion pass a
 * PhoneAuthCredential and the stored number to AuthInteractor.firebaseAuthWithPhone, which runs on
 * the io scheduler with results delivered on the main thread. mNumber and mVerificationId carry
 * state between these calls, so onClickSignUp expects onClickSendCode and onCodeSent to have run
 * first.
 */
package com.tallania.gorkystore.screens.phonelogin;

import android.app.Activity;
import android.text.TextUtils;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.Constants;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneLoginPresenterImpl extends BasePresenterImpl<PhoneLoginView> implements PhoneLoginPresenter<PhoneLoginView> {
    AuthInteractor mAuthInteractor;
    /**
     * Set by onClickSendCode and sent with every credential, including those from automatic
     * completion.
     */
    String mNumber;
    /**
     * Assigned only in onCodeSent, so it stays null until a code has been sent.
     */
    String mVerificationId;
    /**
     * Each callback path, success or failure, ends with mView.stopProgress, undoing the
     * startProgress issued in onClickSendCode.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    Timber.d("onVerificationCompleted()");
                    // Automatic completion skips the code step: the credential arrives without
                    // user input and is exchanged at once, with the subscription kept in
                    // mDisposables.
                    mDisposables.add(mAuthInteractor.firebaseAuthWithPhone(phoneAuthCredential, mNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((signedIn) -> {
                                        mView.stopProgress();
                                        // A false result is shown as the generic sign_in_failed
                                        // message.
                                        if (signedIn) {
                                            mView.signedIn();
                                        } else {
                                            mView.signinFailed(new BaseException(R.string.sign_in_failed));
                                        }
                                    },
                                    (throwable) -> {
                                        Timber.e(throwable);
                                        mView.stopProgress();
                                        // Only a BaseException carries a message resource for the
                                        // view; any other error is logged and just ends the
                                        // progress display.
                                        if (throwable instanceof BaseException) {
                                            mView.signinFailed((BaseException) throwable);
                                        }
                                    }));
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    // The view always gets the generic message; the type checks below only change
                    // what is logged.
                    mView.stopProgress();
                    mView.signinFailed(new BaseException(R.string.sign_in_failed));
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        Timber.e("Invalid request:" + e.toString());
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        Timber.e("The SMS quota for the project has been exceeded:" + e.toString());
                    }
                }

                @Override
                public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(verificationId, forceResendingToken);
                    mView.onCodeSent();
                    mVerificationId = verificationId;
                    mView.stopProgress();
                }
            };

    @Inject
    public PhoneLoginPresenterImpl(AuthInteractor authInteractor) {
        super();
        mAuthInteractor = authInteractor;
    }

    @Override
    public void onClickSendCode(String number, Activity activity) {
        mNumber = number;
        // Each tap overwrites mNumber, so the number from the latest request is the one later sent
        // to the interactor.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                number,        // Phone number to verify
                Constants.PHONE_VARIFICATION_TIMEOUT, // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                activity,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
        // Progress starts once the request is issued and is stopped by whichever callback fires.
        mView.startProgress();
    }

    @Override
    public void onClickSignUp(String code) {
        // TextUtils.isEmpty treats null and zero-length text alike; in either case nothing is sent
        // and the view gets no feedback.
        if (!TextUtils.isEmpty(code)) {
            // Pairs the id saved by onCodeSent with the typed code.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            mDisposables.add(mAuthInteractor.firebaseAuthWithPhone(credential, mNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mView.startProgress())
                    .subscribe((signedIn) -> {
                                mView.stopProgress();
                                if (signedIn) {
                                    mView.signedIn();
                                } else {
                                    mView.signinFailed(new BaseException(R.string.sign_in_failed));
                                }
                            },
                            (throwable) -> {
                                Timber.e(throwable);
                                mView.stopProgress();
                                // Same handling as onVerificationCompleted: a false result or a
                                // BaseException reaches signinFailed, while other errors are only
                                // logged.
                                if (throwable instanceof BaseException) {
                                    mView.signinFailed((BaseException) throwable);
                                }
                            }));
        }
    }
}
