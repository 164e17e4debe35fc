/*
 * Screen that lists past deliveries. On creation it injects its presenter through an
 * OrderHistoryComponent built on the app component, binds its views, and sets up the toolbar and
 * an empty list. The presenter later pushes prepared DeliveryModel lists through setDeliveries,
 * which replaces the list's adapter.
 */
package com.tallania.gorkystore.screens.orderhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.orderhistory.dagger.DaggerOrderHistoryComponent;
import com.tallania.gorkystore.screens.orderhistory.dagger.OrderHistoryModule;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryActivity extends BaseMenuActivity implements OrderHistoryView {

	@Inject
	public OrderHistoryPresenter mPresenter;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.orders)
	RecyclerView mOrders;

	private OrdersAdapter mOrdersAdapter;

	public static Intent newInstance(Context context) {
		return new Intent(context, OrderHistoryActivity.class);
	}

	@Override
	public BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks up the toolbar and list
		// inside it; injection comes first so mPresenter is in place before the views are set up.
		setContentView(R.layout.activity_order_history);
		DaggerOrderHistoryComponent
				.builder()
				.appComponent(App.getComponent())
				.orderHistoryModule(new OrderHistoryModule())
				.build()
				.inject(this);
		mUnbinder = ButterKnife.bind(this);

		initToolbar();
		initOrders();
	}

	private void initToolbar() {
		setSupportActionBar(mToolbar);
		// getSupportActionBar is not null here because the toolbar was installed as the action bar
		// on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void initOrders() {
		mOrders.setLayoutManager(new LinearLayoutManager(this));
		// Starting with an empty list makes the adapter show its single "no orders" row until
		// deliveries arrive.
		mOrdersAdapter = new OrdersAdapter(this, Collections.emptyList());
		mOrders.setAdapter(mOrdersAdapter);
	}

	@Override
	public void setDeliveries(List<ProfileFragment.DeliveryModel> deliveries) {
		// Passing true to swapAdapter removes and recycles the rows built by the old adapter
		// instead of reusing them.
		mOrdersAdapter = new OrdersAdapter(this, deliveries);
		mOrders.swapAdapter(mOrdersAdapter, true);
	}
}
