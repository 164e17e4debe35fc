/*
 * Feeds the basket list: each Order becomes a row showing the product's photo, title, discounted
 * price and optional size, and an empty list becomes a single placeholder row. The screen supplies
 * data through updatesItems and two click listeners through the setters. Row clicks and
 * remove-icon clicks both report the row's root view, so a listener can turn it back into a
 * position and call getItem. The row-click listener is attached only when a holder is created, so
 * it must be set before rows are first laid out.
 */
package com.tallania.gorkystore.screens.basket;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.order.Order;
import com.tallania.gorkystore.data.storage.product.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketHolder> {

    private static final int TYPE_NO_ORDERS = 0;
    private static final int TYPE_ORDERS = 1;
    private Context mContext;
    private List<Order> mItems;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mRemoveClickListener;

    public BasketAdapter(Context context, List<Order> items) {
        this.mContext = context;
        this.mItems = items;
    }

    /**
     * Every position gets the same type: TYPE_NO_ORDERS when the list is empty, which getItemCount
     * turns into exactly one row, and TYPE_ORDERS otherwise.
     */
    @Override
    public int getItemViewType(int pos) {
        return !mItems.isEmpty() ? TYPE_ORDERS : TYPE_NO_ORDERS;
    }

    @Override
    public BasketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_NO_ORDERS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_no_items_in_basket, parent, false);
                break;
            case TYPE_ORDERS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.basket_item, parent, false);
                break;
            // getItemViewType returns only the two types above, so this falls back to the
            // placeholder layout just for completeness.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_no_items_in_basket, parent, false);
                break;
        }
        // The placeholder row gets the row-click listener too; a holder keeps whatever listener
        // was set when it was created.
        view.setOnClickListener(mOnClickListener);
        return new BasketHolder(view);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, int position) {
        // With an empty list the placeholder row stays as inflated and nothing is bound.
        if (!mItems.isEmpty()) {
            final Order item = getItem(position);
            final Product product = item.getProduct();
            // A null sale counts as 0. The price string is parsed as an int and the division
            // truncates, e.g. price "999" with sale 15 gives 999 * 85 / 100 = 849; a non-numeric
            // price string makes parseInt throw NumberFormatException.
            int sale = product.getSale() != null ? product.getSale() : 0;

            // sale is a percentage discount off the base price
            int price = Integer.parseInt(product.getPrice()) * (100 - sale) / 100;
            holder.mTitle.setText(product.getTitle());
            holder.mPrice.setText(String.valueOf(price));

            final String size = item.getOrderEntity().getSize();
            // The size label and value are shown only for a non-empty size; otherwise they are
            // GONE and take no space in the row.
            holder.mSizeTitle.setVisibility(size != null && !size.isEmpty() ? View.VISIBLE : View.GONE);
            holder.mSize.setVisibility(size != null && !size.isEmpty() ? View.VISIBLE : View.GONE);
            holder.mSize.setText(item.getOrderEntity().getSize());

            // The root view is passed on instead of the icon so the listener can find the adapter
            // position the same way as for a row click; the listener field is read at click time,
            // so a later setter call still takes effect.
            holder.mRemove.setOnClickListener(v-> {
                if (mRemoveClickListener != null) mRemoveClickListener.onClick(holder.itemView);
            });

            final List<String> photos = product.getPhotos();
            // Only the first photo is shown; with no photos the placeholder drawable itself is
            // loaded, so a recycled row does not keep the previous product's image.
            if (photos != null && !photos.isEmpty()) {
                Picasso.with(mContext)
                        .load(photos.get(0))
                        .placeholder(R.drawable.placeholder)
                        .into(holder.mImage);
            } else {
                Picasso.with(mContext)
                        .load(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(holder.mImage);
            }
        }
    }

    // An empty basket still shows one row with the "no items" placeholder
    @Override
    public int getItemCount() {
        return mItems.isEmpty() ? 1 : mItems.size();
    }

    /**
     * Returns null for any position at or past the end, which is what a click on the placeholder
     * row (position 0 of an empty list) receives.
     */
    @Nullable
    public Order getItem(int position) {
        return mItems != null && position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * Stores the caller's list reference without copying and redraws every row.
     */
    public void updatesItems(List<Order> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnRemoveClickListener(View.OnClickListener listener) {
        mRemoveClickListener = listener;
    }

    /**
     * Holds one row's views; each may be null when the inflated layout lacks it.
     */
    public static class BasketHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.image)
        ImageView mImage;

        @Nullable
        @BindView(R.id.title)
        TextView mTitle;

        @Nullable
        @BindView(R.id.price)
        TextView mPrice;

        @Nullable
        @BindView(R.id.remove_from_basket)
        ImageView mRemove;

        @Nullable
        @BindView(R.id.size)
        TextView mSize;

        @Nullable
        @BindView(R.id.size_title)
        TextView mSizeTitle;

        public BasketHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
