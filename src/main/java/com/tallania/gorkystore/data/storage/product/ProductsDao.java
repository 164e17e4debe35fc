/*
 * Room queries over the products table. Each is offered as a Flowable that re-emits when the table
 * changes, as a one-shot Single, or as a blocking Sync method that runs on the caller's thread.
 * Writes replace rows by id, and deletes return how many rows were removed.
 */
package com.tallania.gorkystore.data.storage.product;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ProductsDao {
    @Query("SELECT * FROM products")
    Flowable<List<ProductEntity>> getProducts();

    @Query("SELECT * FROM products WHERE enabled = 1")
    Flowable<List<ProductEntity>> getEnabledProducts();

    /**
     * Case-insensitive substring match on the title via instr; an empty query matches every row
     * with a non-null title, and rows with a null title never match.
     */
    @Query("SELECT * FROM products WHERE instr(UPPER(title), UPPER(:query)) > 0 AND enabled = 1")
    Flowable<List<ProductEntity>> searchEnabledProducts(String query);

    @Query("SELECT * FROM products WHERE instr(UPPER(title), UPPER(:query)) > 0 AND enabled = 1")
    List<ProductEntity> searchEnabledProductsSync(String query);

    @Query("SELECT * FROM products WHERE instr(UPPER(title), UPPER(:query)) > 0")
    Flowable<List<ProductEntity>> searchProducts(String query);

    @Query("SELECT * FROM products WHERE instr(UPPER(title), UPPER(:query)) > 0")
    List<ProductEntity> searchProductsSync(String query);

    /**
     * An id missing from the table simply yields no row, so the result can be shorter than the
     * list passed in.
     */
    @Query("SELECT * FROM products WHERE id IN (:id)")
    Flowable<List<ProductEntity>> getProductsById(List<String> id);

    @Query("SELECT * FROM products WHERE id IN (:id)")
    List<ProductEntity> getProductsByIdSync(List<String> id);

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    Flowable<ProductEntity> getProductById(String id);

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    Single<ProductEntity> getProductByIdOnce(String id);

    @Query("SELECT * FROM products WHERE id = :id LIMIT 1")
    ProductEntity getProductByIdSync(String id);

    /**
     * REPLACE overwrites any existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProducts(List<ProductEntity> products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertProduct(ProductEntity product);

    @Query("DELETE FROM products")
    int deleteAllProducts();

    @Query("DELETE FROM products WHERE id = :id")
    int deleteProduct(String id);

}
