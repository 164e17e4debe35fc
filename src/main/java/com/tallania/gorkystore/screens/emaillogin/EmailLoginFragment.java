/*
 * Shows the email and password sign-in form, reads both fields when sign-in is tapped and passes
 * them to an injected presenter, which reports back through showProgress, hideProgress and
 * showError. onCreateView first injects the presenter and then binds the views, storing the binder
 * handle in mUnbinder from the base class. A sign-up tap is handed to the parent fragment if that
 * parent is a UserView. Cancel pops the back stack.
 */
package com.tallania.gorkystore.screens.emaillogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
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
import com.tallania.gorkystore.screens.emaillogin.dagger.DaggerEmailLoginComponent;
import com.tallania.gorkystore.screens.emaillogin.dagger.EmailLoginModule;
import com.tallania.gorkystore.screens.user.UserView;

import javax.inject.Inject;

public class EmailLoginFragment extends BaseFragment implements EmailLoginView {

    private static final int RC_SIGN_IN_GOOGLE = 101;
    private static final int RC_SIGN_IN_PHONE = 102;

    @Inject
    EmailLoginPresenterImpl mPresenter;

    @BindView(R.id.email)
    AppCompatEditText mEmailET;
    @BindView(R.id.password)
    AppCompatEditText mPasswordET;
    @BindView(R.id.sign_in_button)
    AppCompatButton mSignInButton;
    @BindView(R.id.sign_up_button)
    AppCompatTextView mSignUpTV;
    @BindView(R.id.select_asset_progress_bar)
    ProgressBar mProgressBar;

    public EmailLoginFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new component is built every time the view is created, and injection runs before
        // binding so that mPresenter is set before any click listener exists.
        DaggerEmailLoginComponent.builder()
                .appComponent(App.getComponent())
                .emailLoginModule(new EmailLoginModule())
                .build()
                .inject(this);
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Gives BaseFragment the presenter, typed as the base interface.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.sign_in_button)
    void onClickSignIn() {
        // No checks are made here, so empty strings reach the presenter unchanged.
        String email = mEmailET.getText().toString();
        String password = mPasswordET.getText().toString();
        mPresenter.onSignInClicked(email, password);
    }

    @OnClick(R.id.sign_up_button)
    void onClickSignUp() {
        Fragment fragment = getParentFragment();
        // If the parent is not a UserView, or there is no parent at all (instanceof is false for
        // null), the tap does nothing.
        if (fragment instanceof UserView) {
            ((UserView) fragment).onSignUpClicked();
        }
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked() {
        // Pops the top entry of the fragment manager this fragment is attached to.
        getFragmentManager().popBackStack();
    }

    @Override
    public void signedIn() {

    }

    @Override
    public void signedUp() {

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
        // Snackbar needs a view to anchor to, so this must be called while the fragment's view
        // exists; the text comes from the exception's string resource.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }
}
