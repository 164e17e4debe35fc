/*
 * Shows the basket screen: a list of ordered products plus a send-order button. onCreateView
 * injects the presenter and binds views, then onViewCreated sets up the list with an empty
 * adapter. The presenter pushes orders in through onProductsReceived, which refills the adapter
 * and shows the button only when the basket has entries. Row clicks open the product, remove
 * clicks ask the presenter to delete by product id, and the button opens the order-creation
 * screen.
 */
package com.tallania.gorkystore.screens.basket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.order.Order;
import com.tallania.gorkystore.screens.basket.dagger.BasketModule;
import com.tallania.gorkystore.screens.basket.dagger.DaggerBasketComponent;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.createorder.CreateOrderActivity;
import com.tallania.gorkystore.screens.product.ProductActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BasketFragment extends BaseFragment implements BasketView {

    @Inject
    BasketPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mItemsList;
    @BindView(R.id.send_order)
    AppCompatButton mSendOrderBtn;
    private BasketAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DaggerBasketComponent.builder()
                .appComponent(App.getComponent())
                .basketModule(new BasketModule())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.fragment_basket, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void initRecyclerView() {
        mItemsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starting from an empty list means the single placeholder row is shown until the
        // presenter delivers orders.
        mAdapter = new BasketAdapter(getContext(), Collections.emptyList());
        mItemsList.setAdapter(mAdapter);
        // The view passed in is a row's root; getItem returns null for the placeholder row, so
        // clicking it does nothing.
        mAdapter.setOnClickListener(view -> {
            final int position = mItemsList.getChildAdapterPosition(view);
            final Order order = mAdapter.getItem(position);
            if (order != null) {
                startActivity(ProductActivity.newInstance(getContext(), order.getProduct().getId()));
            }
        });
        mAdapter.setOnRemoveClickListener(view -> {
            final int position = mItemsList.getChildAdapterPosition(view);
            final Order order = mAdapter.getItem(position);
            if (order != null) {
                // Only the product id is sent, so removal is keyed by product rather than by
                // individual order entry.
                mPresenter.removeFromBasket(order.getProduct().getId());
            }
        });
    }

    @Override
    public void onProductsReceived(List<Order> products) {
        // An empty basket hides the button completely, so no order can be started from an empty
        // list.
        mSendOrderBtn.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.updatesItems(products);
    }

    @OnClick(R.id.send_order)
    void onClickCreateOrder() {
        startActivity(CreateOrderActivity.newInstance(mContext));
    }

}
