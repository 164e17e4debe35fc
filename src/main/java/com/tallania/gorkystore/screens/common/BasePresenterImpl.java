/*
 * Default presenter that holds the bound view and collects Rx subscriptions in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.tallania.gorkystore.screens.common;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenterImpl<V extends BaseView> implements
        BasePresenter<V> {

    public V mView;

    protected CompositeDisposable mDisposables = new CompositeDisposable();


    public BasePresenterImpl() {
    }


    @Override
    public void onViewCreated() {
    }


    @Override
    public void onDestroy() {
        // A disposed CompositeDisposable disposes any subscription added to it later, so the
        // presenter cannot be reused after onDestroy.
        mDisposables.dispose();
    }


    @Override
    public void bind(V view) {
        mView = view;
    }
}
