/*
 * Callbacks for a phone sign-in screen: showing and hiding progress, confirming a code was sent,
 * and reporting sign-in success or a BaseException failure.
 */
package com.tallania.gorkystore.screens.phonelogin;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface PhoneLoginView extends BaseView {
    void startProgress();

    void stopProgress();

    void onCodeSent();

    void signedIn();

    void signinFailed(BaseException e);

}
