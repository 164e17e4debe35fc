/*
 * Sign-up screen that collects an email and a password, hands them to an injected presenter and
 * shows the outcome. When the view is created, it first builds a Dagger component to inject the
 * presenter, then inflates the layout and binds the widgets with ButterKnife. The presenter calls
 * back through SignUpView to toggle the progress bar, to show an error snackbar, or to close the
 * screen by popping the back stack. The cancel button also pops the back stack.
 */
package com.tallania.gorkystore.screens.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.signup.dagger.DaggerSignUpComponent;
import com.tallania.gorkystore.screens.signup.dagger.SignUpModule;

import javax.inject.Inject;

public class SignUpFragment extends BaseFragment implements SignUpView {
    @BindView(R.id.email)
    AppCompatEditText mEmailET;
    @BindView(R.id.password)
    AppCompatEditText mPasswordET;
    @BindView(R.id.select_asset_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.sign_up_button)
    AppCompatButton mSignUpButton;

    @Inject
    SignUpPresenterImpl mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens before inflation. A fresh component is built on every call, so each
        // newly created view is injected again.
        DaggerSignUpComponent.builder()
                .appComponent(App.getComponent())
                .signUpModule(new SignUpModule())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.fragment_signup, container, false);
        // Binding has to follow inflation, because ButterKnife looks up the widgets inside the
        // inflated view.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void signedUp() {
        // On success the screen closes and returns to whatever fragment was below it on the back
        // stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(BaseException exception) {
        // The snackbar is anchored to the fragment's root view, and its text is the string
        // resource carried by the exception.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.sign_up_button)
    void onClickSignUp() {
        // Both fields are passed on exactly as typed; this class does no trimming or checking.
        String email = mEmailET.getText().toString();
        String password = mPasswordET.getText().toString();

        mPresenter.onSignUpClicked(email, password);
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked() {
        getFragmentManager().popBackStack();
    }
}
