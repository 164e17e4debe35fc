/*
 * Callbacks for the product list screen: one delivers the products to show, the other the
 * favorites as a list of strings.
 */
package com.tallania.gorkystore.screens.main;

import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface MainView extends BaseView {
	void onProductsReceived(List<Product> products);
	void onFavoritesReceived(List<String> items);
}
