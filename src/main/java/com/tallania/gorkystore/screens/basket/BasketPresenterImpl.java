/*
 * Loads the basket for BasketView and removes entries from it. onViewCreated reads the stored
 * order entries, fetches their products by id, pairs them into Orders and hands the list to the
 * view on the main thread. Fetching and pairing run on an io thread; an error in any step is only
 * logged and the view receives nothing. removeFromBasket deletes by product id and does not itself
 * reload the list.
 */
package com.tallania.gorkystore.screens.basket;

import com.tallania.gorkystore.data.storage.order.Order;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BasketPresenterImpl extends BasePresenterImpl<BasketView> implements BasketPresenter<BasketView> {

    private ProductInteractor mProductInteractor;

    @Inject
    public BasketPresenterImpl(ProductInteractor productInteractor) {
        this.mProductInteractor = productInteractor;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // The map step calls the synchronous product query, so it must stay on the io thread
        // chosen by subscribeOn and before observeOn switches to the main thread.
        final Disposable disposable = mProductInteractor
                .getOrders()
                .subscribeOn(Schedulers.io())
                .map(orderEntities -> {
                    final List<Product> products = ProductConverter.entityListToProducts(
                            mProductInteractor.getProductsByIdsSync(getIds(orderEntities))
                    );
                    return toOrders(orderEntities, products);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> {
                    mView.onProductsReceived(orders);
                }, throwable -> {
                    Timber.e(throwable);
                });
        mDisposables.add(disposable);
    }

    @Override
    public void removeFromBasket(String id) {
        // Completion isn't observed here, a failure is only logged, and this subscription isn't
        // added to mDisposables.
        mProductInteractor.removeFromBasketDB(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {}, throwable -> Timber.e(throwable));
    }

    // Pairs each order entry with its product; entries whose product wasn't found are skipped
    private List<Order> toOrders(List<OrderEntity> orderEntities, List<Product> products) {
        // The result keeps the order of orderEntities; two entries with the same product id each
        // become their own Order sharing that product.
        List<Order> result = new ArrayList<>();
        for (OrderEntity orderEntity : orderEntities) {
            Product product = findProductById(products, orderEntity.getProductId());
            if (product != null) {
                Order order = new Order(orderEntity, product);
                result.add(order);
            }
        }
        return result;
    }

    /**
     * Linear scan returning the first product with a matching id, or null; pairing n entries
     * against m products costs up to n × m comparisons.
     */
    private Product findProductById(List<Product> products, String id) {
        for (Product product : products) {
            if (id.equals(product.getId())) {
                return product;
            }
        }
        return null;
    }

    /**
     * Collects product ids in entry order, duplicates included.
     */
    private List<String> getIds(List<OrderEntity> orders) {
        List<String> result = new ArrayList<>();
        for (OrderEntity order : orders) {
            result.add(order.getProductId());
        }
        return result;
    }
}
