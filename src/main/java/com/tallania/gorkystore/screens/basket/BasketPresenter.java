/*
 * Presenter contract for the basket screen, adding removal of a basket entry by its product id.
 */
package com.tallania.gorkystore.screens.basket;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface BasketPresenter<V extends BaseView> extends BasePresenter<V> {

    void removeFromBasket(String id);
}
