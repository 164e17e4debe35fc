/*
 * Holds one product in memory as plain fields, with setters that mostly return this so calls can
 * be chained; setSizes and setEnabled return void, so a chain must end with them. The price is
 * kept as text and is only parsed when getSalePrice runs, and isSale treats a missing sale the
 * same as zero. equals and hashCode cover the same nine fields, so two products with equal values,
 * list contents included, match and hash alike.
 */
package com.tallania.gorkystore.data.storage.product;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Product {
    private String mId;
    private String mTitle;
    private String mPrice;
    private String mDescription;
    private List<String> mPhotos;
    private List<String> mSizes;
    private Long mCreated;
    private Integer mSale;
    private boolean mEnabled;

    public Product() {

    }

    /**
     * Leaves sizes and sale null and enabled false; a null sale counts as no discount in
     * getSalePrice and isSale.
     */
    public Product(String id, String title, String price, String description, List<String> photos, Long created) {
        mId = id;
        mTitle = title;
        mPrice = price;
        mDescription = description;
        mPhotos = photos;
        mCreated = created;

    }

    public String getId() {
        return mId;
    }

    public Product setId(String id) {
        mId = id;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public Product setTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public String getPrice() {
        return mPrice;
    }

    public Product setPrice(String mPrice) {
        this.mPrice = mPrice;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public Product setDescription(String mDescription) {
        this.mDescription = mDescription;
        return this;
    }

    public List<String> getPhotos() {
        return mPhotos;
    }

    public Product setPhotos(List<String> mPhotos) {
        this.mPhotos = mPhotos;
        return this;
    }

    public List<String> getSizes() {
        return mSizes;
    }

    public void setSizes(List<String> sizes) {
        mSizes = sizes;
    }

    public Long getCreated() {
        return mCreated;
    }

    public Product setCreated(Long mCreated) {
        this.mCreated = mCreated;
        return this;
    }

    public Integer getSale() {
        return mSale;
    }

    public Product setSale(Integer sale) {
        mSale = sale;
        return this;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Sale is a whole percent off, and the multiplication comes before the division, so the result
     * truncates: price "999" with sale 15 gives 999 * 85 / 100 = 849. A null or non-numeric price
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getSalePrice() {
        int price = Integer.parseInt(mPrice);
        return price * (100 - (mSale != null ? mSale : 0)) / 100;
    }

    /**
     * Both null and 0 mean no discount.
     */
    public boolean isSale() {
        return mSale != null && mSale != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than a class check, so a subclass instance can compare equal.
        if (!(o instanceof Product)) {
            return false;
        }

        Product product = (Product) o;

        return new EqualsBuilder()
                .append(mEnabled, product.mEnabled)
                .append(mId, product.mId)
                .append(mTitle, product.mTitle)
                .append(mPrice, product.mPrice)
                .append(mDescription, product.mDescription)
                .append(mPhotos, product.mPhotos)
                .append(mSizes, product.mSizes)
                .append(mSale, product.mSale)
                .append(mCreated, product.mCreated)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal products get equal hash codes; 17
        // and 37 are only the builder's seed and multiplier.
        return new HashCodeBuilder(17, 37)
                .append(mId)
                .append(mTitle)
                .append(mPrice)
                .append(mDescription)
                .append(mPhotos)
                .append(mSizes)
                .append(mSale)
                .append(mEnabled)
                .append(mCreated)
                .toHashCode();
    }
}
