/*
 * Screen where the user enters a name, address and phone and sends an order. onCreate builds the
 * injection component, which sets mPresenter, then binds the views and sets up the toolbar. A tap
 * on the send button passes the three field texts to the presenter. The presenter answers through
 * the CreateOrderView methods: setInfo fills the fields, startProgress and stopProgress toggle the
 * spinner and the button, failed shows a short Snackbar, and created closes the screen.
 * getPresenter hands the same presenter to the base class.
 */
package com.tallania.gorkystore.screens.createorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.createorder.dagger.CreateOrderModule;
import com.tallania.gorkystore.screens.createorder.dagger.DaggerCreateOrderComponent;

import javax.inject.Inject;

public class CreateOrderActivity extends BaseMenuActivity implements CreateOrderView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.name)
    AppCompatEditText mName;
    @BindView(R.id.address)
    AppCompatEditText mAddress;
    @BindView(R.id.phone)
    AppCompatEditText mPhone;
    @BindView(R.id.send_button)
    AppCompatButton mSendButton;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Inject
    public CreateOrderPresenter mPresenter;

    /**
     * Builds an explicit Intent for this screen; the caller still has to start it.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, CreateOrderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);

        // Injection runs inside onCreate, before any click can reach onClickSendOrder, so
        // mPresenter is set by the time the send button can be tapped.
        DaggerCreateOrderComponent.builder()
                .appComponent(App.getComponent())
                .createOrderModule(new CreateOrderModule())
                .build()
                .inject(this);

        // The Unbinder returned by the binding is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // This relies on setSupportActionBar, on the line above, having made the toolbar the
        // action bar whose up arrow is enabled here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.send_button)
    void onClickSendOrder() {
        // The raw texts are passed without trimming; the presenter decides whether an empty
        // address or phone is rejected.
        mPresenter.createDelivery(mName.getText().toString(), mAddress.getText().toString(), mPhone.getText().toString());
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void created() {
        finish();
    }

    @Override
    public void failed(BaseException e) {
        // mAddress only anchors the Snackbar in this screen's view tree; the message text comes
        // from the exception's string resource id.
        Snackbar.make(mAddress, e.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setInfo(UserEntity userEntity){
        mName.setText(userEntity.getUserName());
        mAddress.setText(userEntity.getAddress());
        mPhone.setText(userEntity.getPhone());
    }

    @Override
    public void startProgress() {
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);
        // Disabling the button while a request runs stops a second tap from sending the same order
        // again; stopProgress enables it again.
        mSendButton.setEnabled(false);
    }

    @Override
    public void stopProgress() {
        mProgressBar.setIndeterminate(false);
        mProgressBar.setVisibility(View.GONE);
        mSendButton.setEnabled(true);
    }
}
