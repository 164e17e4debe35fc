/*
 * Callbacks the profile presenter invokes on the main thread: user details, delivery models with
 * products and totals, and BaseException errors from failed delivery removals.
 */
package com.tallania.gorkystore.screens.profile;

import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface ProfileView extends BaseView {

    void setDeliveries(List<ProfileFragment.DeliveryModel> deliveries);

    void setUserInfo(UserEntity userEntity);

    void showError(BaseException e);

}
