/*
 * Presenter contract for the empty screen, generic on the view type, adding nothing to
 * BasePresenter.
 */
package com.tallania.gorkystore.screens.empty;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface EmptyPresenter<V extends BaseView> extends BasePresenter<V> {
}
