/*
 * Callbacks the order presenter uses to drive the screen: fill the contact fields, show or hide
 * progress, report a failure, and signal that the order was created.
 */
package com.tallania.gorkystore.screens.createorder;

import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

public interface CreateOrderView extends BaseView {
    void created();
    void failed(BaseException e);
    void setInfo(UserEntity userEntity);
    void startProgress();
    void stopProgress();
}
