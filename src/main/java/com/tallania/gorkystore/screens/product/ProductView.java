/*
 * Contract that the product screen implements so a presenter can push product details, basket and
 * favorite state, buy-button enabling, and recommendation and favorite lists back to it.
 */
package com.tallania.gorkystore.screens.product;

import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface ProductView extends BaseView {

    void updateBasketState(boolean inBasket);

    String getProductId();

    void onProductRemoved();

    void updateFavoriteState(boolean isFavorite);

    void updateProductInfo(Product product, boolean isFavorite, boolean isOnBasket);

    void enableBuyButton();

    void disableBuyButton();

    void onProductBought();

    void openChooseSize();

    void onRecommendationsFound(List<Product> items);

    void onFavoritesReceived(List<String> favListResult);
}
