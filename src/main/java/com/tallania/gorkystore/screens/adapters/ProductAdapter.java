/*
 * Feeds a RecyclerView with product cards. onCreateViewHolder inflates the card layout and
 * attaches the shared item click listener. onBindViewHolder fills the card from the Product at
 * that position: title, price, favorite icon, the first photo via Picasso, a sale badge with
 * discounted price, a dimming colour for disabled products, and a new badge for products created
 * within the last week. Replacing the items or the list of favorite ids redraws every row. The
 * item listener is attached when a row is created, while the favorite listener is read at click
 * time.
 */
package com.tallania.gorkystore.screens.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.product.Product;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ItemsViewHolder> {

  protected Context mContext;
  protected List<Product> mItems;
  protected List<String> mFavorites;
  protected OnClickListener mOnClickListener;
  protected OnClickListener mFavoriteClickListener;

  public ProductAdapter(Context context, List<Product> items) {
    mContext = context;
    mItems = items;
    // Starts as an empty list, so contains() in onBindViewHolder works before updateFavorites is
    // ever called.
    mFavorites = Collections.emptyList();
  }

  @Override public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.product_item, parent, false);
    // The listener is fixed on each view at creation, so a later setOnClickListener call reaches
    // only rows created afterwards.
    view.setOnClickListener(mOnClickListener);
    return new ItemsViewHolder(view);
  }

  @Override public void onBindViewHolder(ItemsViewHolder holder, int position) {
    Product item = mItems.get(position);

    holder.mTitle.setText(item.getTitle());
    holder.mPrice.setText(String.valueOf(item.getPrice()));

    // Favorites are matched by product id: a match shows the checked heart, anything else shows
    // the outline.
    holder.mFavorite.setImageResource(mFavorites.contains(item.getId())
        ? R.drawable.ic_favorite_checked_24dp
        : R.drawable.ic_favorite_24dp);
    // The lambda reads mFavoriteClickListener when the click happens and passes the whole row
    // view, not the icon, so the receiver gets the same view as an item click.
    holder.mFavorite.setOnClickListener(view -> {
      if (null != mFavoriteClickListener) {
        mFavoriteClickListener.onClick(holder.itemView);
      }
    });

    List<String> photos = item.getPhotos();
    // Only the first photo is shown. A null or empty list loads the placeholder drawable itself,
    // so a recycled row never keeps the previous product's image.
    if (null != photos && !photos.isEmpty()) {
      Picasso.with(mContext).load(photos.get(0))
          .placeholder(R.drawable.placeholder)
          .into(holder.mImage);
    } else {
      Picasso.with(mContext).load(R.drawable.placeholder)
          .placeholder(R.drawable.placeholder)
          .into(holder.mImage);
    }

    Integer sale = item.getSale();
    // A null sale and a zero sale both count as no discount.
    boolean hasntSale = sale == null || sale == 0;
    holder.mSaleWrapper.setVisibility(hasntSale ? View.GONE : View.VISIBLE);
    // For a sale of 15 this yields -15%, with the percent sign appended outside the format string.
    holder.mSale.setText(String.format(Locale.US, "-%d", sale) + "%");

    holder.mNewPrice.setVisibility(hasntSale ? View.GONE : View.VISIBLE);
    // With a discount, mNewPrice shows the sale price and the original price is wrapped in <s> so
    // it renders struck through. This overwrites the plain price text set earlier.
    if (!hasntSale) {
      holder.mNewPrice.setText(String.valueOf(item.getSalePrice()));
      holder.mPrice.setText(Html.fromHtml(String.format(Locale.US, "<s>%s</s>", item.getPrice())));
    }

    // Disabled products get the black_alpha colour and enabled ones a transparent background.
    // Setting it on every bind also resets recycled rows.
    holder.mCardWrapper.setBackgroundColor(
        ContextCompat.getColor(mContext, item.isEnabled() ? android.R.color.transparent : R.color.black_alpha));

    Long created = item.getCreated();
    Long now = System.currentTimeMillis();
    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week, which still fits in an int. created must
    // be in epoch milliseconds; a product created three days ago gives about 259,200,000 ms and
    // shows the badge.
    boolean isNew = now - created < 7 * 24 * 60 * 60 * 1000;
    holder.mNewWrapper.setVisibility(isNew ? View.VISIBLE : View.GONE);
  }

  @Override public int getItemCount() {
    // A null list counts as empty.
    return mItems != null ? mItems.size() : 0;
  }

  @Nullable public Product getItem(int position) {
    // Returns null when the list is null or the position is past the end.
    return mItems == null || position >= mItems.size() ? null : mItems.get(position);
  }

  /**
   * Keeps the passed list itself and redraws all rows. Later changes to that list show only after
   * another notify.
   */
  public void updateItems(List<Product> items) {
    mItems = items;
    notifyDataSetChanged();
  }

  /**
   * Redraws every row, since any row's heart icon may change.
   */
  public void updateFavorites(List<String> favorites) {
    mFavorites = favorites;
    notifyDataSetChanged();
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
  }

  public void setFavoriteClickListener(OnClickListener favoriteCLickListener) {
    mFavoriteClickListener = favoriteCLickListener;
  }

  public static class ItemsViewHolder extends RecyclerView.ViewHolder {

    @Nullable @BindView(R.id.product_image) ImageView mImage;
    @Nullable @BindView(R.id.product_title) TextView mTitle;
    @Nullable @BindView(R.id.product_price) TextView mPrice;
    @Nullable @BindView(R.id.new_product_price) TextView mNewPrice;
    @Nullable @BindView(R.id.fav_icon) ImageView mFavorite;
    @Nullable @BindView(R.id.sale_wrapper) CardView mSaleWrapper;
    @Nullable @BindView(R.id.new_wrapper) CardView mNewWrapper;
    @Nullable @BindView(R.id.sale) TextView mSale;
    @Nullable @BindView(R.id.card_wrapper) FrameLayout mCardWrapper;

    public ItemsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
