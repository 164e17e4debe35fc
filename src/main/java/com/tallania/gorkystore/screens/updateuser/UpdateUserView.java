/*
 * Callbacks a presenter uses to drive the profile-edit screen: progress display, filling in the
 * current user details, error display and a completion signal.
 */
package com.tallania.gorkystore.screens.updateuser;

import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface UpdateUserView extends BaseView {

    void showProgress();
    void hideProgress();

    void setUserInfo(String name, String address, String phone);

    void showError(BaseException e);
    void updated();


}
