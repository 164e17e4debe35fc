/*
 * Shows a two-column grid of products that narrows as the user types in the search field, and lets
 * the user open a product or toggle its favorite mark. onCreate injects the presenter, binds views
 * and sets up the list and toolbar. It then turns search-field text changes into debounced
 * presenter search calls on the main thread. The presenter answers through onProductsReceived and
 * onFavoritesReceived, which hand the adapter new items or favorite ids. Item clicks start
 * ProductActivity with the tapped product's id.
 */
package com.tallania.gorkystore.screens.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.common.Constants;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.adapters.ProductAdapter;
import com.tallania.gorkystore.screens.common.BaseActivity;
import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.RxSearchView;
import com.tallania.gorkystore.screens.product.ProductActivity;
import com.tallania.gorkystore.screens.search.dagger.DaggerSearchComponent;
import com.tallania.gorkystore.screens.search.dagger.SearchModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchView,
        SwipeRefreshLayout.OnRefreshListener {
    private static final int SPAN_COUNT = 2;
    @Inject
    public SearchPresenter mPresenter;
    @BindView(R.id.items_list)
    RecyclerView mItemsList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.search_query)
    android.support.v7.widget.SearchView mSearchQueryET;

    private ProductAdapter mAdapter;
    private Disposable mQueryDisposable;

    public static Intent newInstance(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection must happen before the query subscription below, since its callback calls
        // mPresenter.
        DaggerSearchComponent.builder()
                .appComponent(App.getComponent())
                .searchModule(new SearchModule())
                .build()
                .inject(this);
        // Views are bound before initRecyclerView and initToolbar, which use the bound fields. The
        // unbinder is kept in mUnbinder, a field of BaseActivity.
        mUnbinder = ButterKnife.bind(this);
        initRecyclerView();
        initToolbar();
        mRefreshLayout.setOnRefreshListener(this);
        // Each text change restarts the debounce timer, so only text left unchanged for
        // DEBOUNCE_TIMEOUT milliseconds reaches search. For example, three letters typed quickly
        // yield a single search. debounce emits on RxJava's computation scheduler, hence observeOn
        // before calling the presenter.
        mQueryDisposable = RxSearchView.queryTextChanges(mSearchQueryET)
                .debounce(Constants.DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .map(query -> query.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> mPresenter.search(query));
    }

    @Override
    protected void onDestroy() {
        // No query may reach the presenter once it is destroyed.
        mQueryDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getSupportActionBar returns the toolbar-based bar only after setSupportActionBar, so these
     * two calls must keep this order.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initRecyclerView() {
        mItemsList.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts empty; the first products arrive through onProductsReceived.
        mAdapter = new ProductAdapter(this, Collections.emptyList());
        mItemsList.setAdapter(mAdapter);
        // The tapped view's adapter position locates its product. When getItem gives null, no
        // activity is started.
        mAdapter.setOnClickListener(view -> {
            int position = mItemsList.getChildAdapterPosition(view);
            Product product = mAdapter.getItem(position);
            if (product != null) {
                startActivity(ProductActivity.newInstance(this, product.getId()));
            }
        });
        // Toggles the favorite mark: the presenter's current answer for the id decides whether to
        // remove it or add it.
        mAdapter.setFavoriteClickListener(view -> {
            int position = mItemsList.getChildAdapterPosition(view);
            Product product = mAdapter.getItem(position);
            if (product != null) {
                if (mPresenter.isFavorite(product.getId())) {
                    mPresenter.uncheckFavorite(product.getId());
                } else {
                    mPresenter.makeFavorite(product.getId());
                }
            }
        });
    }

    /**
     * Pulling to refresh only hides the spinner; no data is requested.
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onProductsReceived(List<Product> products) {
        mAdapter.updateItems(products);
    }

    @Override
    public void onFavoritesReceived(List<String> favorites) {
        mAdapter.updateFavorites(favorites);
    }
}
