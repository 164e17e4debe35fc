/*
 * Declares the two user actions the phone sign-in screen forwards: requesting a code for a number,
 * and submitting the received code.
 */
package com.tallania.gorkystore.screens.phonelogin;

import android.app.Activity;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface PhoneLoginPresenter<V extends BaseView> extends BasePresenter<V> {

    void onClickSendCode(String number, Activity activity);

    void onClickSignUp(String code);

}
