/*
 * Maps between the in-memory Product and the stored ProductEntity, copying scalar fields directly
 * and turning the photo and size lists into JSON array text and back. Each direction catches any
 * failure in the list part and leaves an empty list or an empty string, so the rest of the
 * conversion still completes. The list helpers just apply the single-item methods in order. A
 * product saved with null photos therefore stores "" and reads back with an empty photo list.
 */
package com.tallania.gorkystore.data.storage.product;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

public class ProductConverter {

    public static Product entityToProduct(final ProductEntity productEntity) {
        final Product product = new Product();
        product.setId(productEntity.getId())
                .setCreated(productEntity.getCreated())
                .setDescription(productEntity.getDescription())
                .setPrice(productEntity.getPrice())
                .setTitle(productEntity.getTitle())
                .setSale(productEntity.getSale())
                .setEnabled(productEntity.isEnabled());

        // A column that does not parse as a JSON array, such as "", leaves photos as an immutable
        // empty list instead of null.
        try {
            final JSONArray json = new JSONArray(productEntity.getPhotos());
            final List<String> photos = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                photos.add(json.getString(i));
            }
            product.setPhotos(photos);
        } catch (Exception e) {
            e.printStackTrace();
            product.setPhotos(Collections.emptyList());
        }

        try {
            final JSONArray json = new JSONArray(productEntity.getSizes());
            final List<String> sizes = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                // Blank entries are dropped after trimming, but the value kept is the original
                // string: ["S", " M ", ""] becomes ["S", " M "].
                final String size = json.getString(i).trim();
                if (!TextUtils.isEmpty(size)) {
                    sizes.add(json.getString(i));
                }
            }
            product.setSizes(sizes);
        } catch (Exception e) {
            e.printStackTrace();
            product.setSizes(Collections.emptyList());
        }
        return product;
    }

    public static ProductEntity productToEntity(final Product product) {
        final ProductEntity productEntity = new ProductEntity();
        productEntity.setId(product.getId());
        productEntity.setCreated(product.getCreated());
        productEntity.setTitle(product.getTitle());
        productEntity.setPrice(product.getPrice());
        productEntity.setDescription(product.getDescription());
        productEntity.setSale(product.getSale());
        productEntity.setEnabled(product.isEnabled());
        try {
            final JSONArray photos = new JSONArray();
            // A null photo list throws here and is caught, so "" is stored.
            for (String photo : product.getPhotos()) {
                photos.put(photo);
            }
            productEntity.setPhotos(photos.toString());
        } catch (Exception e) {
            Timber.e(e);
            productEntity.setPhotos("");
        }
        try {
            final JSONArray sizes = new JSONArray();
            // Sizes are null on a product built with the six-argument constructor, so such
            // products store "" here too.
            for (String size : product.getSizes()) {
                sizes.put(size);
            }
            productEntity.setSizes(sizes.toString());
        } catch (Exception e) {
            Timber.e(e);
            productEntity.setSizes("");
        }
        return productEntity;
    }

    public static List<Product> entityListToProducts(final List<ProductEntity> productEntities) {
        // Presized to the input; a null list throws NullPointerException, and the output order
        // matches the input order.
        final List<Product> products = new ArrayList<>(productEntities.size());
        for (ProductEntity entity : productEntities) {
            products.add(entityToProduct(entity));
        }
        return products;
    }

    public static List<ProductEntity> productListToEntities(final List<Product> products) {
        final List<ProductEntity> productEntities = new ArrayList<>(products.size());
        for (Product product : products) {
            productEntities.add(productToEntity(product));
        }
        return productEntities;
    }
}
