/*
 * Screen for signing in with a phone number in two steps: the user enters a number and taps send,
 * then types the received code and taps sign up. Clicks are forwarded, with the raw field text, to
 * the injected presenter. The presenter answers through the PhoneLoginView methods to reveal the
 * code step, toggle the progress bar, show errors or finish. Successful sign-in ends the activity
 * with RESULT_OK for the caller.
 */
package com.tallania.gorkystore.screens.phonelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.phonelogin.dagger.DaggerPhoneLoginComponent;
import com.tallania.gorkystore.screens.phonelogin.dagger.PhoneLoginModule;

import javax.inject.Inject;

import timber.log.Timber;

public class PhoneLoginActivity extends BaseActivity implements PhoneLoginView {

    @Inject
    public PhoneLoginPresenter mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.number)
    AppCompatEditText mPhoneNumberET;
    @BindView(R.id.send_code)
    AppCompatButton mSendBtn;
    @BindView(R.id.sign_up)
    AppCompatButton mSignUpBtn;
    @BindView(R.id.verification_code)
    AppCompatEditText mVerificationCodeET;
    @BindView(R.id.verification_code_wrapper)
    TextInputLayout mVerificationWrapper;
    @BindView(R.id.select_asset_progress_bar)
    ProgressBar mProgressBar;

    /**
     * Carries no extras; callers learn the outcome only from the activity result.
     */
    public static Intent newInstance(Context context){
        return new Intent(context, PhoneLoginActivity.class);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);

        // Injection runs before the views are bound, so mPresenter is set before any bound click
        // handler can fire. A new component is built each time onCreate runs.
        DaggerPhoneLoginComponent.builder()
                .appComponent(App.getComponent())
                .phoneLoginModule(new PhoneLoginModule())
                .build().inject(this);

        // The Unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because mToolbar is null until the views are bound.
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like Back, and the event still falls through to super afterwards.
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.send_code)
    void onClickSendCode(){
        // The number is passed untrimmed; any checking of its format happens in the verification
        // service.
        mPresenter.onClickSendCode(mPhoneNumberET.getText().toString(), this);
    }

    @OnClick(R.id.sign_up)
    void onClickSignUp(){
        // The presenter ignores an empty code, so tapping sign up with an empty field has no
        // visible effect.
        mPresenter.onClickSignUp(mVerificationCodeET.getText().toString());
    }

    @OnClick(R.id.cancel)
    void onClickCancel(){
        // Finishes without setResult, so the caller receives the default canceled result.
        finish();
    }

    @Override
    public void signedIn() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void signinFailed(BaseException throwable) {
        // Logs the exception and shows its string resource in a Snackbar anchored to the number
        // field.
        Timber.e(throwable);
        Snackbar.make(mPhoneNumberET, throwable.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent() {
        // Switches the form to its second step: code input and sign-up button appear, and the send
        // button is hidden so a second request cannot start from it.
        mVerificationWrapper.setVisibility(View.VISIBLE);
        mSignUpBtn.setVisibility(View.VISIBLE);
        mSendBtn.setVisibility(View.GONE);
    }

    @Override
    public void startProgress() {
        // stopProgress reverses both of these settings.
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgress() {
        mProgressBar.setIndeterminate(false);
        mProgressBar.setVisibility(View.GONE);
    }
}
