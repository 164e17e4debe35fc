/*
 * Feeds a RecyclerView one image row per URL string in the given list, loading each URL into the
 * row's photo via Picasso with a placeholder shown until it arrives. Every row shares the single
 * click listener passed in, so that listener must tell rows apart from the clicked view itself.
 * The list is kept by reference, so later changes to it appear only after the adapter is notified.
 */
package com.tallania.gorkystore.screens.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ItemsViewHolder> {

    private Context mContext;
    private View.OnClickListener mOnItemClicked;
    private List<String> mItems;

    public GalleryAdapter(Context context, List<String> items, View.OnClickListener onItemClicked) {
        this.mContext = context;
        this.mItems = items;
        this.mOnItemClicked = onItemClicked;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item, parent, false);
        // The listener is attached once when the row is created, not on each bind, so recycled
        // rows keep it.
        view.setOnClickListener(mOnItemClicked);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // A recycled holder gets a new request for this position's URL; Picasso cancels any
        // earlier request aimed at the same ImageView.
        String item = mItems.get(position);
        Picasso.with(mContext)
                .load(item)
                .placeholder(R.drawable.placeholder)
                .into(holder.mPhoto);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return mItems != null ? mItems.size() : 0;
    }

    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView mPhoto;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
