package com.tallania.gorkystore.screens.main;

import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter<MainView> {

	private ProductInteractor mProductInteractor;

	@Inject
	public MainPresenterImpl(ProductInteractor productInteractor) {
		mProductInteractor = productInteractor;
	}

	@Override
	public void onViewCreated() {
		super.onViewCreated();

		// Loading runs on the io scheduler and results arrive on the main thread, where the view
		// callbacks run. A load error is only logged. The subscriptions are kept in mDisposables so
		// they can be disposed together.
		mDisposables.add(mProductInteractor.getProducts()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(productEntities -> mView.onProductsReceived(ProductConverter.entityListToProducts(productEntities)),
						throwable -> Timber.e(throwable)));

		mDisposables.add(mProductInteractor.getFavoriteProducts()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
				.subscribe(favorites -> mView.onFavoritesReceived(favorites), throwable -> Timber.e(throwable))
		);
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
		// This runs synchronously on the caller's thread, which is the UI thread when the
		// fragment's click listener calls it.
		return mProductInteractor.isFavorite(id);
	}
}
