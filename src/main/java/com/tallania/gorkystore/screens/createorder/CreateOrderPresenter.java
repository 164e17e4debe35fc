/*
 * Presenter contract for the order screen; it adds to the base presenter one action that submits
 * the name, address and phone.
 */
package com.tallania.gorkystore.screens.createorder;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface CreateOrderPresenter<V extends BaseView>  extends BasePresenter<V> {
    void createDelivery(String userName, String userAddress, String userPhone);
}
