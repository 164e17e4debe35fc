/*
 * Shows and edits the current user's name, address and phone. onCreateView first injects the
 * presenter through the update-user component, then inflates and binds the layout. The presenter
 * pushes stored values into the fields via setUserInfo, and the update button sends the edited
 * text to changeUser. Success or cancel pops the back stack, and progress and errors appear
 * through the view callbacks the presenter calls.
 */
package com.tallania.gorkystore.screens.updateuser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import com.tallania.gorkystore.screens.updateuser.dagger.DaggerUpdateUserComponent;
import com.tallania.gorkystore.screens.updateuser.dagger.UpdateUserModule;

import javax.inject.Inject;

public class UpdateUserFragment extends BaseFragment implements UpdateUserView {

    @Inject
    UpdateUserPresenterImpl mPresenter;

    @BindView(R.id.address)
    AppCompatEditText mAddressET;

    @BindView(R.id.name)
    AppCompatEditText mNameET;

    @BindView(R.id.phone)
    AppCompatEditText mPhoneET;

    @BindView(R.id.select_asset_progress_bar)
    ProgressBar mProgressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh component is built on every onCreateView, and injection runs before inflation,
        // so mPresenter is set before any view exists.
        DaggerUpdateUserComponent.builder()
                .appComponent(App.getComponent())
                .updateUserModule(new UpdateUserModule())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.fragment_update_user, container, false);
        // The returned Unbinder is kept in mUnbinder; its unbind nulls these view fields and
        // detaches the click listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updated() {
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
    public void setUserInfo(String name, String address, String phone) {
        mNameET.setText(name);
        mAddressET.setText(address);
        mPhoneET.setText(phone);
    }

    @Override
    public void showError(BaseException exception) {
        // getView must be non-null here, so this only works while the fragment's view exists; the
        // message comes from the exception's string resource.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.update_button)
    void onClickUpdateUser() {
        // Arguments must follow changeUser's order of name, address, phone, which differs from the
        // order they are read here.
        String address = mAddressET.getText().toString();
        String name = mNameET.getText().toString();
        String phone = mPhoneET.getText().toString();

        mPresenter.changeUser(name, address, phone);
    }

    @OnClick(R.id.cancel_button)
    void onCancelClicked() {
        getFragmentManager().popBackStack();
    }
}
