/*
 * Profile screen that shows the user's details and orders, acting as the ProfileView for an
 * injected ProfilePresenterImpl. Dependencies are injected and views bound in onCreateView, the
 * order list gets an empty adapter in onViewCreated, and each onResume is forwarded to the
 * presenter. The presenter reports back through setUserInfo, setDeliveries and showError; sign-out
 * goes to the presenter, while changing user is handed to the parent fragment when it is a
 * UserView.
 */
package com.tallania.gorkystore.screens.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.profile.dagger.DaggerProfileComponent;
import com.tallania.gorkystore.screens.profile.dagger.ProfileModule;
import com.tallania.gorkystore.screens.user.UserView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileView {

    @Inject
    ProfilePresenterImpl mPresenter;

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.orders)
    RecyclerView mOrders;

    private OrdersAdapter mOrdersAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection runs before inflation so mPresenter exists before any view callback or click
        // can reach it.
        DaggerProfileComponent.builder()
                .appComponent(App.getComponent())
                .profileModule(new ProfileModule())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty adapter is installed at once, so the list shows the no-orders placeholder until
        // setDeliveries supplies data.
        initOrders();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void setUserInfo(UserEntity user) {
        String phone = user.getPhone();
        String address = user.getAddress();
        String email = user.getEmail();
        String name = user.getUserName();
        // A null or empty value shows the empty_field string instead of a blank line.
        mName.setText(name == null || name.isEmpty() ? getString(R.string.empty_field) : name);
        mEmail.setText(email == null || email.isEmpty() ? getString(R.string.empty_field) : email);
        mPhone.setText(phone == null || phone.isEmpty() ? getString(R.string.empty_field) : phone);
        mAddress.setText(address == null || address.isEmpty() ? getString(R.string.empty_field) : address);
    }

    @Override
    public void showError(BaseException exception) {
        // getView() has to be non-null for Snackbar.make, so this works only while the fragment's
        // view exists.
        Snackbar.make(getView(), exception.getMessageResource(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setDeliveries(List<DeliveryModel> deliveries) {
        // A new adapter is built around the given list because OrdersAdapter has no way to replace
        // its items; passing true makes swapAdapter remove and recycle the old rows.
        mOrdersAdapter = new OrdersAdapter(mContext, deliveries, mPresenter);
        mOrders.swapAdapter(mOrdersAdapter, true);
    }

    @OnClick(R.id.sign_out)
    void signOut() {
        mPresenter.signOut();
    }

    @OnClick(R.id.change_user)
    void onChangeUserClicked() {
        Fragment fragment = getParentFragment();
        // Does nothing when there is no parent fragment or it is not a UserView.
        if (fragment instanceof UserView) {
            ((UserView) fragment).onChangeProfileClicked();
        }
    }

    private void initOrders() {
        mOrders.setLayoutManager(new LinearLayoutManager(mContext));
        mOrdersAdapter = new OrdersAdapter(mContext, new ArrayList<>(), mPresenter);
        mOrders.setAdapter(mOrdersAdapter);
    }

    /**
     * One order as OrdersAdapter renders it: the delivery record, the products for the nested list
     * and a price printed as a plain integer.
     */
    public static class DeliveryModel {
        public Delivery mDelivery;
        public List<Product> mProducts;
        public int mPrice;
    }
}
