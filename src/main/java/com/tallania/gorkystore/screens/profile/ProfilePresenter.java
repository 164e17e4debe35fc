/*
 * Presenter contract for the profile screen, adding sign-out, order removal by id and a resume
 * hook to BasePresenter.
 */
package com.tallania.gorkystore.screens.profile;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface ProfilePresenter<V extends BaseView> extends BasePresenter<V> {

    void signOut();

    void removeOrder(String orderId);

    void onResume();
}
