/*
 * Callback through which the basket presenter delivers the paired orders, already switched to the
 * main thread.
 */
package com.tallania.gorkystore.screens.basket;

import com.tallania.gorkystore.data.storage.order.Order;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface BasketView extends BaseView {

    void onProductsReceived(List<Order> products);

}
