/*
 * Shows a set of products in a RecyclerView and lets the user open or toggle each one.
 * onCreateView injects mPresenter through DaggerFavoritesComponent, inflates the layout and binds
 * the views. onViewCreated then installs an empty FavoriteAdapter, which shows its placeholder
 * row. onProductsReceived later swaps the layout manager and data, marking every received product
 * as a favorite. Row clicks open ProductActivity, and favorite clicks ask the presenter to toggle
 * the product by its ID.
 */
package com.tallania.gorkystore.screens.favorites;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.common.utils.ListConverter;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseFragment;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.favorites.dagger.DaggerFavoritesComponent;
import com.tallania.gorkystore.screens.favorites.dagger.FavoritesModule;
import com.tallania.gorkystore.screens.product.ProductActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment
        extends BaseFragment
        implements FavoritesView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Number of columns in the staggered grid used when there are products.
     */
    private static final int SPAN_COUNT = 2;

    @BindView(R.id.items_list)
    RecyclerView mItemsList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    FavoritesPresenterImpl mPresenter;

    private FavoriteAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection has to happen first, because getPresenter returns mPresenter and would
        // otherwise give null.
        DaggerFavoritesComponent.builder()
                .appComponent(App.getComponent())
                .favoritesModule(new FavoritesModule())
                .build()
                .inject(this);

        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Views are bound here, before onViewCreated, since initRecyclerView reads mItemsList and
        // mRefreshLayout.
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
    }

    @Override
    public void onProductsReceived(List<Product> products) {
        // With no products, a vertical linear layout lets the single placeholder row span the
        // width; otherwise products go in a SPAN_COUNT-column staggered grid.
        if (products.isEmpty()) {
            mItemsList.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL,
                    false));
            mAdapter.updateItems(products);
            mAdapter.updateFavorites(Collections.emptyList());
        } else {
            mItemsList.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT,
                    StaggeredGridLayoutManager.VERTICAL));
            mAdapter.updateItems(products);
            // Every received product is marked, so its ID list is the favorites set; for example,
            // products with IDs a and b give favorites [a, b].
            mAdapter.updateFavorites(ListConverter.productsToIDs(products));
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh only stops the spinner and requests no new data.
        mRefreshLayout.setRefreshing(false);
    }

    private void initRecyclerView() {
        // This layout manager is replaced on the first onProductsReceived call.
        mItemsList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starting with empty lists makes the adapter show its placeholder until data arrives.
        mAdapter = new FavoriteAdapter(getContext(),
                Collections.emptyList(), Collections.emptyList());
        mItemsList.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnClickListener(view -> {
            // The adapter position is looked up from the clicked view; the null check below skips
            // rows with no product.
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
                // Toggles the product: a current favorite is unchecked, and any other product is
                // made a favorite.
                if (mPresenter.isFavorite(product.getId())) {
                    mPresenter.uncheckFavorite(product.getId());
                } else {
                    mPresenter.makeFavorite(product.getId());
                }
            }
        });
    }
}
