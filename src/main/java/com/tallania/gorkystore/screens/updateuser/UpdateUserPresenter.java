/*
 * Presenter contract for the update-user screen: a BasePresenter that takes the edited name,
 * address and phone through changeUser.
 */
package com.tallania.gorkystore.screens.updateuser;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface UpdateUserPresenter<V extends BaseView> extends BasePresenter<V> {
  void changeUser(String name, String address, String phone);
}
