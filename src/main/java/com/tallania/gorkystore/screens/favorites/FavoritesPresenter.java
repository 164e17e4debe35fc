/*
 * Presenter contract for the favorites screen, adding to BasePresenter calls to mark, unmark and
 * test a favorite by product ID string.
 */
package com.tallania.gorkystore.screens.favorites;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface FavoritesPresenter<V extends BaseView> extends BasePresenter<V> {
    void makeFavorite(String productID);
    void uncheckFavorite(String productID);
    boolean isFavorite(String productID);
}
