/*
 * Room row for the products table, one column per field, with photos and sizes held as JSON array
 * text that ProductConverter writes and parses. It also repeats Product's sale-price formula, so a
 * stored row can be priced without converting it first.
 */
package com.tallania.gorkystore.data.storage.product;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "products")
public class ProductEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private String mId = "";
    @ColumnInfo(name = "title")
    private String mTitle;
    @ColumnInfo(name = "price")
    private String mPrice;
    @ColumnInfo(name = "description")
    private String mDescription;
    /**
     * JSON array text, or "" when the converter could not encode the list.
     */
    @ColumnInfo(name = "photos")
    private String mPhotos;
    @ColumnInfo(name = "created")
    private Long mCreated;
    @ColumnInfo(name = "sale")
    private Integer mSale;
    @ColumnInfo(name = "sizes")
    private String mSizes;
    /**
     * Room stores this boolean as 1 or 0, which is what the DAO's enabled = 1 filters match
     * against.
     */
    @ColumnInfo(name = "enabled")
    private boolean mEnabled;


    @NonNull
    public String getId() {
        return mId;
    }

    public void setId(@NonNull String mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getPhotos() {
        return mPhotos;
    }

    public void setPhotos(String photos) {
        this.mPhotos = photos;
    }

    public String getSizes() {
        return mSizes;
    }

    public void setSizes(String sizes) {
        mSizes = sizes;
    }

    public Long getCreated() {
        return mCreated;
    }

    public void setCreated(Long created) {
        mCreated = created;
    }

    public Integer getSale() {
        return mSale;
    }

    public void setSale(Integer sale) {
        mSale = sale;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Same truncating percent formula as Product.getSalePrice, with the same NumberFormatException
     * on a null or non-numeric price.
     */
    @Ignore
    public int getSalePrice() {
        int price = Integer.parseInt(mPrice);
        return price * (100 - (mSale != null ? mSale : 0)) / 100;
    }
}
