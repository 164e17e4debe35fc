/*
 * Contract for product, favorite, basket and order access; Flowable and Single methods are
 * reactive, while the Sync, boolean and int methods return plain values.
 */
package com.tallania.gorkystore.interactors;

import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.ProductEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface BaseProductInteractor {

    Flowable<List<ProductEntity>> getProducts();

    Flowable<List<ProductEntity>> searchProducts(String query);

    List<ProductEntity> searchProductsSync(String query);

    Flowable<ProductEntity> getProductById(String id);

    ProductEntity getProductByIdSync(String id);

    Flowable<List<ProductEntity>> getProductsByIds(List<String> id);

    List<ProductEntity> getProductsByIdsSync(List<String> id);

    void makeFavorite(String id);

    void uncheckFavorite(String id);

    Flowable<List<String>> getFavoriteProducts();

    boolean isFavorite(String id);

    /**
     * The implementation in this document marks the product in the basket at call time and inserts
     * the order row on subscribe; the Boolean reports whether the insert returned a non-negative
     * id.
     */
    Single<Boolean> addToBasketDB(String productId, String size);

    Single<Integer> removeFromBasketDB(String productId);

    Flowable<List<OrderEntity>> getOrders();

    Single<List<OrderEntity>> getOrdersOnce();

    int clearOrders();

    boolean isOnBasket(String productId);
}
