/*
 * Shows products in a two-column staggered grid and turns taps into navigation or favorite
 * toggles. onCreateView builds the Dagger graph and injects the presenter before it inflates and
 * binds the layout. onViewCreated creates the adapter and the refresh listener. The presenter
 * pushes product and favorite lists through the MainView callbacks, and these replace the
 * adapter's data. Both callbacks dereference mAdapter, so they must not run before
 * initRecyclerView has run.
 */
package com.tallania.gorkystore.screens.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.adapters.ProductAdapter;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.main.dagger.DaggerMainComponent;
import com.tallania.gorkystore.screens.main.dagger.MainModule;
import com.tallania.gorkystore.screens.product.ProductActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MainFragment extends BaseFragment implements MainView, SwipeRefreshLayout.OnRefreshListener {
	private static final int SPAN_COUNT = 2;
	@BindView(R.id.items_list)
	RecyclerView mItemsList;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout mRefreshLayout;
	@Inject
	MainPresenterImpl mPresenter;
	private ProductAdapter mAdapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A new component is built on each call, and injection comes before inflation so that
		// mPresenter is set before later lifecycle steps read it.
		DaggerMainComponent.builder().appComponent(App.getComponent())
				.mainModule(new MainModule())
				.build()
				.inject(this);
		View view = inflater.inflate(R.layout.fragment_main, container, false);
		// The binder is kept in mUnbinder, a field from BaseFragment, so the view bindings can be
		// released later.
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initRecyclerView();
		mRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onProductsReceived(List<Product> products) {
		mAdapter.updateItems(products);
	}

	@Override
	public void onFavoritesReceived(List<String> favorites) {
		mAdapter.updateFavorites(favorites);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh only hides the spinner right away; no reload is requested here.
		mRefreshLayout.setRefreshing(false);
	}

	private void initRecyclerView() {
		StaggeredGridLayoutManager staggeredGridLayoutManager =
				new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
		// GAP_HANDLING_NONE stops the layout manager from moving items between spans to close
		// gaps.
		staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		mItemsList.setLayoutManager(staggeredGridLayoutManager);
		// The list starts empty; its data arrives later through onProductsReceived and
		// onFavoritesReceived.
		mAdapter = new ProductAdapter(getContext(), Collections.emptyList());
		mItemsList.setAdapter(mAdapter);

		mAdapter.setOnClickListener(view -> {
			// The clicked view is mapped back to its adapter position, and the null check skips
			// the click when getItem returns no product for that position.
			int position = mItemsList.getChildAdapterPosition(view);
			Product product = mAdapter.getItem(position);
			if (product != null) {
				startActivity(ProductActivity.newInstance(getContext(), product.getId()));
			}
		});

		mAdapter.setFavoriteClickListener(view -> {
			int position = mItemsList.getChildAdapterPosition(view);
			Product product = mAdapter.getItem(position);
			if (product != null) {
				// Toggle: the presenter's current favorite state picks the opposite action, so
				// tapping a favorite removes it and tapping any other product adds it.
				if(mPresenter.isFavorite(product.getId())) {
					mPresenter.uncheckFavorite(product.getId());
				} else {
					mPresenter.makeFavorite(product.getId());
				}
			}
		});
	}
}
