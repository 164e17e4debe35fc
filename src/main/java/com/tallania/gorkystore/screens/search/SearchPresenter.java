/*
 * Operations the search screen asks of its presenter: running a text query, and reading or
 * toggling a product's favorite state by id.
 */
package com.tallania.gorkystore.screens.search;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface SearchPresenter<V extends BaseView> extends BasePresenter<V> {
    void makeFavorite(String productId);

    void uncheckFavorite(String productId);

    boolean isFavorite(String productId);

    void search(String query);
}
