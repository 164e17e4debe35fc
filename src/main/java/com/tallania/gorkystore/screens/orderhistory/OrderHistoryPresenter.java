/*
 * Presenter contract for the order history screen, adding nothing beyond BasePresenter.
 */
package com.tallania.gorkystore.screens.orderhistory;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface OrderHistoryPresenter<V extends BaseView> extends BasePresenter<V> {
}
