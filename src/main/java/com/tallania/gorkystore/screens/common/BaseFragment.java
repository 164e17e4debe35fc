package com.tallania.gorkystore.screens.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

/**
 * Subclasses inject the presenter in onCreateView, so it lives as long as the view: it is bound
 * in onViewCreated and destroyed with the view.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext;

    protected Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().bind(this);
        getPresenter().onViewCreated();
    }

    @Override
    public void onDestroyView() {
        getPresenter().onDestroy();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract BasePresenter getPresenter();
}
