/*
 * Sign-in screen fragment offering Google, phone and email login. onCreateView must inject the
 * presenter through a freshly built login component and bind the views first, because
 * onViewCreated then configures the Google client the click handlers rely on. A Google click
 * launches the sign-in intent. onActivityResult unpacks its outcome and, on success, hands the
 * account to the presenter, which reports progress and errors back through the LoginView methods
 * here. Email login is passed to a parent fragment implementing UserView, and phone login starts
 * PhoneLoginActivity for a result.
 */
package com.tallania.gorkystore.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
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
import com.tallania.gorkystore.screens.login.dagger.DaggerLoginComponent;
import com.tallania.gorkystore.screens.login.dagger.LoginModule;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginActivity;
import com.tallania.gorkystore.screens.user.UserView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

/**
 * Sign in fragment
 */

public class LoginFragmentNew extends BaseFragment implements LoginView {

    /**
     * Not private, because LoginFragmentNew_MembersInjector assigns it directly. getPresenter
     * returns it to the base class.
     */
    @Inject LoginPresenterImpl mPresenter;

    /**
     * Assigned by LoginFragmentNew_ViewBinding during ButterKnife.bind and set to null when the
     * binding is unbound, so it is usable only between those two points.
     */
    @BindView(R.id.select_asset_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.google_sign_in_button) SignInButton mGoogleSignInButton;

    /**
     * onActivityResult tells the Google result from the phone result by these request codes, so
     * the two values must differ.
     */
    private static final int RC_SIGN_IN_GOOGLE = 101;
    private static final int RC_SIGN_IN_PHONE = 102;

    /**
     * Created in onViewCreated and read only when building the Google sign-in intent.
     */
    private GoogleApiClient mGoogleApiClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens before the layout is inflated, so mPresenter is already set when any
        // view callback runs.
        DaggerLoginComponent.builder()
                .appComponent(App.getComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
        View v = inflater.inflate(R.layout.fragment_signin, container, false);
        // mUnbinder is inherited from BaseFragment; keeping the Unbinder lets these bindings be
        // released later.
        mUnbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Icon-only size shows just the Google logo, with no text label.
        mGoogleSignInButton.setSize(SignInButton.SIZE_ICON_ONLY);

        // Configure sign-in to request the user's ID token and email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();

        // Registers the Google sign-in API with the options above. mContext is inherited from
        // BaseFragment.
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.google_sign_in_button)
    void onClickGoogleSignIn() {
        // The outcome comes back to onActivityResult under RC_SIGN_IN_GOOGLE.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN_GOOGLE);
    }

    @OnClick(R.id.phone_login)
    void onClickPhoneLogin() {
        // PhoneLoginActivity.newInstance supplies the Intent to launch. Its result arrives under
        // RC_SIGN_IN_PHONE.
        startActivityForResult(PhoneLoginActivity.newInstance(mContext), RC_SIGN_IN_PHONE);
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
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(BaseException exception) {
        // getView() is non-null only between onCreateView and onDestroyView. The text comes from
        // the exception's string resource.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.email_login)
    void onClickEmailLogin() {
        // Only a parent implementing UserView is notified. With no parent, or any other parent,
        // the click does nothing.
        Fragment parent = getParentFragment();
        if (parent instanceof UserView) {
            ((UserView) parent).onEmailLoginClicked();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request is processed here; any other request code gets only the super
        // call.
        if (requestCode == RC_SIGN_IN_GOOGLE) {

            // A cancelled or failed attempt yields a result whose isSuccess() is false, which
            // leads to the error branch below.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (result.isSuccess()) {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = result.getSignInAccount();
                // The presenter shows progress, runs the exchange off the main thread, and then
                // calls signedIn or showError on this view.
                mPresenter.onSignInWithGoogle(account);
            } else {
                // Google Sign In failed
                showError(new BaseException(R.string.sign_in_failed));
            }
        }
    }
}
