/*
 * Shows the user's favorite products. Once the view is created, it subscribes to the interactor's
 * stream of favorite ids and looks up those products on the io scheduler. It converts the entities
 * and hands the list to the view on the main thread. The subscription goes into the inherited
 * mDisposables. The favorite toggle and query methods pass straight through to the interactor.
 */
package com.tallania.gorkystore.screens.favorites;

import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoritesPresenterImpl extends BasePresenterImpl<FavoritesView>
        implements FavoritesPresenter<FavoritesView> {

    private ProductInteractor mProductInteractor;

    @Inject
    public FavoritesPresenterImpl(ProductInteractor productInteractor) {
        mProductInteractor = productInteractor;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        Disposable disposable =
                mProductInteractor
                        .getFavoriteProducts()
                        .subscribeOn(Schedulers.io())
                        .switchMap((ids) -> mProductInteractor
                                .getProductsByIds(ids))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((productEntities) -> {
                                    mView.onProductsReceived(ProductConverter.entityListToProducts(productEntities));
                                },
                                (throwable) -> Timber.e(throwable));

        mDisposables.add(disposable);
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
}
