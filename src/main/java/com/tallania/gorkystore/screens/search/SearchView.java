/*
 * Declares the callbacks a search screen receives: a list of products, and a list of favorites as
 * strings.
 */
package com.tallania.gorkystore.screens.search;

import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.common.BaseView;

import java.util.List;

public interface SearchView extends BaseView {
    void onProductsReceived(List<Product> products);

    void onFavoritesReceived(List<String> favorites);
}
