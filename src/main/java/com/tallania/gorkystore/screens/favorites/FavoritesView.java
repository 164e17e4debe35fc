/*
 * View contract for the favorites screen; the presenter pushes the converted product list through
 * onProductsReceived.
 */
package com.tallania.gorkystore.screens.favorites;

import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface FavoritesView extends BaseView {
    void onProductsReceived(List<Product> products);
}
