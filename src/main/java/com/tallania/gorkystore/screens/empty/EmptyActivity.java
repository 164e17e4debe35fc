/*
 * In onCreate, builds an empty-screen component from the application component and a new
 * EmptyModule, and injects the presenter that getPresenter hands to the base class.
 */
package com.tallania.gorkystore.screens.empty;

import android.os.Bundle;

import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.screens.common.BaseActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.empty.dagger.DaggerEmptyComponent;
import com.tallania.gorkystore.screens.empty.dagger.EmptyModule;

import javax.inject.Inject;

/**
 * Screen without content: it only injects its presenter, which BaseActivity then binds.
 */
public class EmptyActivity extends BaseActivity implements EmptyView {

    @Inject
    public EmptyPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is rebuilt on every onCreate, including recreation after a configuration
        // change, so each activity instance is injected through its own component.
        DaggerEmptyComponent.builder()
                .appComponent(App.getComponent())
                .emptyModule(new EmptyModule())
                .build()
                .inject(this);
    }
}
