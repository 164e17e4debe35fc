/*
 * Room access to the orders table, with both reads sorted by creation time ascending. getOrders
 * emits again whenever the table changes, while getOrdersOnce emits a single snapshot; the deletes
 * return how many rows they removed.
 */
package com.tallania.gorkystore.data.storage.order;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface OrdersDao {
    @Insert
    long insertOrder(OrderEntity order);

    @Query("DELETE FROM orders WHERE product_id = :productId")
    int deleteOrderByProductId(String productId);

    @Query("SELECT * FROM orders ORDER BY created")
    Flowable<List<OrderEntity>> getOrders();

    @Query("SELECT * FROM orders ORDER BY created")
    Single<List<OrderEntity>> getOrdersOnce();

    @Query("DELETE FROM orders")
    int deleteAllOrders();
}
