/*
 * Presenter contract for the home screen, adding resume and pause hooks to BasePresenter.
 */
package com.tallania.gorkystore.screens.home;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface HomePresenter<V extends BaseView> extends BasePresenter<V> {
    void onResume();

    void onPause();
}
