/*
 * Feeds the search screen from ProductInteractor. onViewCreated starts a stream of all products
 * and a stream of favorite ids. search replaces the product stream with a query's results, and the
 * favorite methods pass through to the interactor. Streams subscribe on the io scheduler and
 * deliver to the view on the main thread; errors are only logged.
 */
package com.tallania.gorkystore.screens.search;

import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchPresenterImpl extends BasePresenterImpl<SearchView>
        implements SearchPresenter<SearchView> {
    private ProductInteractor mProductInteractor;
    private Disposable mSearchDisposable;

    @Inject
    public SearchPresenterImpl(ProductInteractor productInteractor) {
        mProductInteractor = productInteractor;
        // Starting from an already disposed handle lets search and onDestroy call dispose even
        // before onViewCreated has run.
        mSearchDisposable = Disposables.disposed();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Every enabled product is shown until the first search() disposes this stream.
        // Conversion runs on the main thread because map follows observeOn.
        mSearchDisposable = mProductInteractor.getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(products -> ProductConverter.entityListToProducts(products))
                .subscribe(products -> mView.onProductsReceived(products), throwable -> Timber.e(throwable));
        // The initial stream also goes into mDisposables, unlike the streams search creates later.
        mDisposables.add(mSearchDisposable);
        mDisposables.add(mProductInteractor.getFavoriteProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites -> mView.onFavoritesReceived(favorites), throwable -> Timber.e(throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A query's stream is held apart from mDisposables, so it is disposed here as well.
        mSearchDisposable.dispose();
    }

    @Override
    public void makeFavorite(String id) {
        mProductInteractor.makeFavorite(id);
    }

    @Override
    public void uncheckFavorite(String id) {
        mProductInteractor.uncheckFavorite(id);
    }

    @Override
    public boolean isFavorite(String id) {
        return mProductInteractor.isFavorite(id);
    }

    @Override
    public void search(String query) {
        // Only the latest query's results are delivered
        mSearchDisposable.dispose();
        // The query is passed through unchanged, empty or not; what it matches is decided by
        // searchProducts.
        mSearchDisposable = mProductInteractor.searchProducts(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(products -> ProductConverter.entityListToProducts(products))
                .subscribe(products -> mView.onProductsReceived(products), throwable -> Timber.e(throwable));
    }
}
