/*
 * Hosts the account area by swapping a child container between profile, login, email-login,
 * sign-up and profile-edit screens. The presenter reports auth changes through authStateChanged,
 * which shows the profile when signed in and login otherwise. The click callbacks push the other
 * screens onto the back stack. Injection happens in onCreateView, so the presenter exists before
 * onResume and onPause start and stop its listening.
 */
package com.tallania.gorkystore.screens.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginFragment;
import com.tallania.gorkystore.screens.login.LoginFragmentNew;
import com.tallania.gorkystore.screens.profile.ProfileFragment;
import com.tallania.gorkystore.screens.signup.SignUpFragment;
import com.tallania.gorkystore.screens.updateuser.UpdateUserFragment;
import com.tallania.gorkystore.screens.user.dagger.DaggerUserComponent;
import com.tallania.gorkystore.screens.user.dagger.UserModule;

import javax.inject.Inject;

public class UserFragment extends BaseFragment implements UserView {

    @Inject
    UserPresenterImpl mPresenter;

    /**
     * The five child fragments are created once per UserFragment and reused on each open, so
     * repeated switches put the same instance back into the container.
     */
    private ProfileFragment mProfileFragment = new ProfileFragment();
    private LoginFragmentNew mLoginFragment = new LoginFragmentNew();
    private EmailLoginFragment mEmailLoginFragment = new EmailLoginFragment();
    private SignUpFragment mSignUpFragment = new SignUpFragment();
    private UpdateUserFragment mUpdateUserFragment = new UpdateUserFragment();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh component is built on each onCreateView, so mPresenter is replaced whenever the
        // view is recreated.
        DaggerUserComponent.builder()
                .appComponent(App.getComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);
        View view =  inflater.inflate(R.layout.fragment_user, container, false);
        // mUnbinder is inherited from BaseFragment, which holds the binding for later release.
        mUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void authStateChanged(boolean isLoggedIn) {
        // Root screens replace the container without a back-stack entry, so pressing back does not
        // undo a switch between login and profile.
        open(isLoggedIn ? mProfileFragment : mLoginFragment, false);
    }

    @Override
    public void onSignUpClicked() {
        open(mSignUpFragment, true);
    }

    @Override
    public void onChangeProfileClicked() {
        open(mUpdateUserFragment, true);
    }

    @Override
    public void onEmailLoginClicked() {
        open(mEmailLoginFragment, true);
    }

    @Override
    public void showError(BaseException exception) {
        // Shows the exception's string resource as a short Snackbar anchored to this fragment's
        // root view.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    private void open(BaseFragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.user_container, fragment);
        // The back-stack entry has no name; pressing back pops this replacement and restores the
        // previous child screen.
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }
}
