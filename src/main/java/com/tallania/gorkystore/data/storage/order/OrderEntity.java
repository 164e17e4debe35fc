package com.tallania.gorkystore.data.storage.order;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room row for the orders table: one basket entry. Also stored inside a Delivery in the database,
 * so it keeps bean getters and setters.
 */
@Entity(tableName = "orders")
public class OrderEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long mId;
    @ColumnInfo(name = "product_id")
    private String mProductId;
    @ColumnInfo(name = "size")
    private String mSize;
    @ColumnInfo(name = "created")
    private long mCreated;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public long getCreated() {
        return mCreated;
    }

    public void setCreated(long created) {
        mCreated = created;
    }
}
