/*
 * Contract for the product screen's presenter: basket actions (buy with a chosen size, remove),
 * favorite toggling and lookup by product id, the product's sizes, and the two button-click entry
 * points.
 */
package com.tallania.gorkystore.screens.product;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface ProductPresenter<V extends BaseView> extends BasePresenter<V> {
    void buy(String size);

    void remove();

    List<String> getSizes();

    void onBuyClicked();

    void onAddToFavoriteClicked();

    void makeFavorite(String productId);

    void uncheckFavorite(String productId);

    boolean isFavorite(String productId);
}
