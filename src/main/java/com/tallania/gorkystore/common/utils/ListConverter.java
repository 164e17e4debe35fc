/*
 * Turns a list of products into their ids in the same order, keeping whatever getId returns,
 * duplicates included; a null list throws.
 */
package com.tallania.gorkystore.common.utils;

import com.tallania.gorkystore.data.storage.product.Product;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {

    public static List<String> productsToIDs(List<Product> products) {
        final List<String> ids = new ArrayList<>(products.size());
        for (Product product : products) {
            ids.add(product.getId());
        }
        return ids;
    }
}
