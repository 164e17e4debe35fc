package com.tallania.gorkystore.screens.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.screens.common.BasePresenter;

/**
 * Launcher screen. The layout is set before BaseHomeActivity.onCreate, which binds its views.
 */
public class HomeActivity extends BaseHomeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }
}
