package com.tallania.gorkystore.screens.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.adapters.ProductAdapter;

import java.util.List;

/**
 * Product list adapter that shows one placeholder row instead of an empty list. getItemCount
 * reports 1 for no items, getItemViewType then picks TYPE_NO_ORDERS, and onCreateViewHolder
 * inflates the placeholder layout. onBindViewHolder skips binding, so the parent never reads a
 * missing item.
 */
public class FavoriteAdapter extends ProductAdapter {
    private static final int TYPE_NO_ORDERS = 0;
    private static final int TYPE_ORDERS = 1;

    public FavoriteAdapter(Context context, List<Product> items, List<String> favorites) {
        super(context, items);
        // mFavorites belongs to ProductAdapter and is set only after the parent constructor has
        // run.
        mFavorites = favorites;
    }
    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on position, so either every row is a product or
        // the single row is the placeholder.
        return (!mItems.isEmpty()) ? TYPE_ORDERS : TYPE_NO_ORDERS;
        }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_ORDERS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.product_item, parent, false);
                break;
            case TYPE_NO_ORDERS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_no_items_in_favs, parent, false);
                break;
            // Any unknown type also falls back to the placeholder layout.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_no_items_in_favs, parent, false);
                break;
        }
        // The click listener is attached to placeholder rows too.
        view.setOnClickListener(mOnClickListener);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {
        // Skips binding for the placeholder, which has no product behind position 0.
        if (!mItems.isEmpty()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 items give 1 placeholder row, while 3 items give 3 product rows.
        return (mItems.isEmpty()) ? 1 : mItems.size();
    }
}
