/*
 * Shows a list of recommended products in a RecyclerView, one recommendation_item row per Product.
 * Each bind fills the title, price, first photo, favorite icon, sale badge with discounted price,
 * a dimmed background for disabled products and a "new" badge. Row clicks and favorite-icon clicks
 * go to listeners set from outside, and both receive the row view. updateItems and updateFavorites
 * replace the data and redraw every row. Set the row listener before rows are created, because it
 * is attached only in onCreateViewHolder.
 */
package com.tallania.gorkystore.screens.product;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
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

public class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.ItemsViewHolder> {

    private Context mContext;
    private List<Product> mItems;
    private View.OnClickListener mOnClickListener;
    private List<String> mFavorites;
    private View.OnClickListener mFavoriteClickListener;

    public RecommendationsAdapter(Context context, List<Product> items) {
        mContext = context;
        mItems = items;
        // Starts with an empty favorites list, so contains() in onBindViewHolder works before
        // updateFavorites is first called.
        mFavorites = Collections.emptyList();
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendation_item, parent, false);
        // The listener is read when the view is created, so a later setOnClickListener does not
        // reach rows that already exist.
        view.setOnClickListener(mOnClickListener);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Product item = mItems.get(position);
        holder.mTitle.setText(item.getTitle());
        holder.mPrice.setText(String.valueOf(item.getPrice()));
        holder.mFavorite.setImageResource(mFavorites.contains(item.getId()) ? R.drawable.ic_favorite_checked_24dp : R.drawable.ic_favorite_24dp);

        // The listener is checked at click time, so setFavoriteClickListener takes effect even on
        // rows already bound. It receives the whole row view rather than the icon.
        holder.mFavorite.setOnClickListener(view -> {
            if (mFavoriteClickListener != null) {
                mFavoriteClickListener.onClick(holder.itemView);
            }
        });

        List<String> photos = item.getPhotos();
        // Uses only the first photo. A null or empty list loads the placeholder drawable itself,
        // which also replaces any image left in a recycled holder.
        if (photos != null && !photos.isEmpty()) {
            Picasso.with(mContext).load(photos.get(0)).placeholder(R.drawable.placeholder).into(holder.mImage);
        } else {
            Picasso.with(mContext).load(R.drawable.placeholder).placeholder(R.drawable.placeholder).into(holder.mImage);
        }

        Integer sale = item.getSale();

        // Both null and zero count as no sale, which hides the sale badge and the new-price field.
        boolean hasntSale = sale == null || sale == 0;

        holder.mSaleWrapper.setVisibility(hasntSale ? View.GONE : View.VISIBLE);

        holder.mSale.setText(String.format(Locale.US, "-%d", sale) + "%");
        holder.mNewPrice.setVisibility(hasntSale ? View.GONE : View.VISIBLE);

        // Example: with sale 20, the badge reads "-20%", mNewPrice shows getSalePrice(), and the
        // original price is redrawn struck through by wrapping it in an HTML <s> tag.
        if (!hasntSale) {
            holder.mNewPrice.setText(String.valueOf(item.getSalePrice()));
            holder.mPrice.setText(Html.fromHtml(String.format(Locale.US, "<s>%s</s>", item.getPrice())));
        }

        holder.mCardWrapper.setBackgroundColor(ContextCompat.getColor(mContext, item.isEnabled() ?
                android.R.color.transparent : R.color.black_alpha));


        Long created = item.getCreated();
        Long now = System.currentTimeMillis();
        // The week is 7 * 24 * 3600 * 1000 = 604,800,000 ms, which still fits in an int. The badge
        // shows when the product was created less than one week before now.
        boolean isNew = (now - created) < 7 * 24 * 3600 * 1000;
        holder.mNewWrapper.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_image)
        ImageView mImage;
        @BindView(R.id.product_title)
        TextView mTitle;
        @BindView(R.id.product_price)
        TextView mPrice;
        @BindView(R.id.new_product_price)
        TextView mNewPrice;
        @BindView(R.id.fav_icon)
        ImageView mFavorite;
        @BindView(R.id.sale_wrapper)
        CardView mSaleWrapper;
        @BindView(R.id.sale)
        TextView mSale;
        @BindView(R.id.card_wrapper)
        FrameLayout mCardWrapper;
        @BindView(R.id.new_wrapper)
        CardView mNewWrapper;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Nullable
    public Product getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is at or past its
        // end.
        return mItems != null && position < mItems.size() ? mItems.get(position) : null;
    }

    public void updateItems(List<Product> products) {
        mItems = products;
        notifyDataSetChanged();
    }

    public void updateFavorites(List<String> favorites) {
        mFavorites = favorites;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setFavoriteClickListener(View.OnClickListener listener) {
        mFavoriteClickListener = listener;
    }
}
