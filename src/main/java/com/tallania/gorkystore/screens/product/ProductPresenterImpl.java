/*
 * Loads one product for the view, then chains a title-based recommendation search and a favorites
 * fetch, pushing each result to the view on the main thread. The loaded product in mProduct is
 * shared state: click handlers and basket actions do nothing until it is set, and getSizes assumes
 * it is set. Load, recommendation and favorites subscriptions go into the base class's
 * mDisposables. Basket and favorite state is queried from the interactor on each call rather than
 * cached.
 */
package com.tallania.gorkystore.screens.product;

import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProductPresenterImpl extends BasePresenterImpl<ProductView> implements ProductPresenter<ProductView> {
    @Inject
    public ProductPresenterImpl(ProductInteractor productInteractor) {
        mProductInteractor = productInteractor;
    }

    private ProductInteractor mProductInteractor;
    /**
     * Null until the first product emission; the null checks in the click handlers and buyOrRemove
     * depend on this.
     */
    private Product mProduct;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        String id = mView.getProductId();
        // The first doOnNext must precede the second and the subscriber, because
        // findRecommendations and updateProductInfo read the mProduct it sets; favorite and basket
        // flags are then queried synchronously on the main thread.
        mDisposables.add(
                mProductInteractor.getProductById(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(productEntity -> {
                            if (productEntity.isEnabled()) {
                               mView.enableBuyButton();
                            } else {
                                mView.disableBuyButton();
                            }
                            mProduct = ProductConverter.entityToProduct(productEntity);
                        })
                        .doOnNext(productEntity -> findRecommendations())
                        .subscribe(productEntity -> mView.updateProductInfo(mProduct, mProductInteractor.isFavorite(mProduct.getId()), mProductInteractor.isOnBasket(mProduct.getId())),
                                throwable -> Timber.e(throwable))
        );
    }

    @Override
    public void onAddToFavoriteClicked() {
        // Clicks before the product has loaded are ignored.
        if (mProduct != null) {
            boolean isFavorite  = mProductInteractor.isFavorite(mProduct.getId());
            if (isFavorite) {
                mProductInteractor.uncheckFavorite(mProduct.getId());
            } else {
                mProductInteractor.makeFavorite(mProduct.getId());
            }
            // The view gets the flipped state right away, computed from the value read before the
            // toggle.
            mView.updateFavoriteState(!isFavorite);
        }
    }

    @Override
    public void onBuyClicked() {
        // When already in the basket the button acts as remove; otherwise the view asks for a
        // size, which comes back through buy.
        if (mProduct != null) {
            boolean isOnBasket = mProductInteractor.isOnBasket(mProduct.getId());
            if (isOnBasket) {
                remove();
            } else {
                mView.openChooseSize();
            }
        }
    }

    @Override
    public void buy(String size) {
        buyOrRemove(size);
    }

    @Override
    public void remove() {
        buyOrRemove(null);
    }

    @Override
    public List<String> getSizes() {
        // Unlike the click handlers, this does not check mProduct, so calling it before the
        // product loads throws NullPointerException.
        return mProduct.getSizes();
    }

    @Override
    public void makeFavorite(String productId) {
        mProductInteractor.makeFavorite(productId);
    }

    @Override
    public void uncheckFavorite(String productId) {
        mProductInteractor.uncheckFavorite(productId);
    }

    @Override
    public boolean isFavorite(String productId) {
        return mProductInteractor.isFavorite(productId);
    }

    /**
     * Chooses add or remove from the current basket state, not from which public method called it;
     * size is passed only on the add path.
     */
    private void buyOrRemove(String size) {
        if (mProduct != null) {
            boolean isOnBasket = mProductInteractor.isOnBasket(mProduct.getId());
            if (isOnBasket) {
               mProductInteractor.removeFromBasketDB(mProduct.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                integer -> mView.onProductRemoved(),
                                throwable -> Timber.e(throwable)
                        );
            } else {
                mProductInteractor.addToBasketDB(mProduct.getId(), size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aBoolean -> mView.onProductBought(),
                                throwable -> Timber.e(throwable)
                        );
            }
            // The view's basket state flips immediately, before the asynchronous write reports
            // success or failure.
            mView.updateBasketState(!isOnBasket);
        }

    }

    private void findRecommendations() {
        if (mProduct != null) {
            String  name = mProduct.getTitle();
            // searches by every word of the title, skipping duplicates and the current product
            mDisposables.add(
                    Observable.fromCallable(() -> Arrays.asList(name.split(" ")))
                            .map(
                                    queries -> {
                                        List<Product> products = new ArrayList<>();
                                        // Example: title "Red Cotton Shirt" gives queries "Red",
                                        // "Cotton" and "Shirt", each searched synchronously on the
                                        // io thread; a product matching both "Red" and "Shirt" is
                                        // added once.
                                        for (String query : queries) {
                                            List<ProductEntity> entities = mProductInteractor.searchProductsSync(query);
                                            for (Product entity : ProductConverter.entityListToProducts(entities)) {
                                                // Both the duplicate check and the self check rely
                                                // on Product.equals.
                                                if (!products.contains(entity) && !mProduct.equals(entity)) {
                                                    products.add(entity);
                                                }
                                            }
                                        }
                                    return products;
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(products -> mView.onRecommendationsFound(products))
                            .subscribe(products -> getFavorites(), throwable -> Timber.e(throwable))
            );
        }
    }

    /**
     * Runs only after recommendations have been delivered to the view, so the favorites list
     * always arrives after them.
     */
    private void getFavorites() {
        mDisposables.add(
                mProductInteractor.getFavoriteProducts()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( favorites -> {
                            mView.onFavoritesReceived(favorites);
                        }, throwable -> Timber.e(throwable))
        );
    }
}
