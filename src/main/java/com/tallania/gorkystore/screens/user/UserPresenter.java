/*
 * Adds lifecycle hooks to the base presenter so a view can tell it when to start and stop its
 * work.
 */
package com.tallania.gorkystore.screens.user;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface UserPresenter<V extends BaseView> extends BasePresenter<V> {
    void onResume();
    void onPause();
}
