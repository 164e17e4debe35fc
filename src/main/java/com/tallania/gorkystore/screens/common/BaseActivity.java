/*
 * Base activity that ties a presenter to the view lifecycle: after creation it binds itself and
 * signals onViewCreated, and on destroy it stops the presenter and releases the ButterKnife
 * bindings.
 */
package com.tallania.gorkystore.screens.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected Unbinder mUnbinder;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Bind comes first so the presenter already holds the view in onViewCreated; getPresenter
        // must be non-null by this point.
        getPresenter().bind(this);
        getPresenter().onViewCreated();
    }


    @Override
    protected void onDestroy() {
        getPresenter().onDestroy();

        // Subclasses that never bound views leave mUnbinder null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }


    public abstract BasePresenter getPresenter();
}
