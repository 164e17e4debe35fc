/*
 * Presenter contract for the product list that adds favorite actions keyed by product id: add,
 * remove and query.
 */
package com.tallania.gorkystore.screens.main;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface MainPresenter<V extends BaseView> extends BasePresenter<V> {
	void makeFavorite(String id);
	void uncheckFavorite(String id);
	boolean isFavorite(String id);
}
