/*
 * Lifecycle contract a presenter offers its view, which BaseActivity calls as bind, onViewCreated,
 * then onDestroy.
 */
package com.tallania.gorkystore.screens.common;

public interface BasePresenter<V extends BaseView> {

    void onViewCreated();

    void onDestroy();

    void bind(V view);
}
