/*
 * Pairs a basket row with the product it names so both can be shown together; it only holds the
 * two references and has no behaviour.
 */
package com.tallania.gorkystore.data.storage.order;

import com.tallania.gorkystore.data.storage.product.Product;

/**
 * A basket entry together with the product it names.
 */
public class Order {
    private OrderEntity mOrderEntity;
    private Product mProduct;

    public Order(OrderEntity orderEntity, Product product) {
        mOrderEntity = orderEntity;
        mProduct = product;
    }

    public OrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    public Product getProduct() {
        return mProduct;
    }
}
