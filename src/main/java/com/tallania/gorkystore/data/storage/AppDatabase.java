/*
 * Room database over the products, users and orders tables, reached through one DAO accessor per
 * table whose bodies Room supplies. Room compares the stored schema against these entities, so
 * changing any of them needs a higher version and a migration before an existing file will open.
 */
package com.tallania.gorkystore.data.storage;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.order.OrdersDao;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.data.storage.product.ProductsDao;
import com.tallania.gorkystore.data.storage.user.UserDao;
import com.tallania.gorkystore.data.storage.user.UserEntity;

@Database(entities = {ProductEntity.class, UserEntity.class, OrderEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProductsDao productsDao();

    public abstract UserDao userDao();

    public abstract OrdersDao ordersDao();
}
