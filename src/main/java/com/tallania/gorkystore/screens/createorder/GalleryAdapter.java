/*
 * RecyclerView adapter that shows a list of image address strings. Each row inflates gallery_item
 * and binds its photo view through ButterKnife. It then loads the string at that position into the
 * photo with Picasso, showing a placeholder until the image arrives. The list is kept by
 * reference, not copied.
 */
package com.tallania.gorkystore.screens.createorder;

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
    private List<String> mItems;

    public GalleryAdapter(Context context, List<String> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item, parent, false);

        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        String item = mItems.get(position);
        // Picasso ties each load to its target ImageView, so a reused holder shows the image for
        // its new position rather than an earlier one.
        Picasso.with(mContext)
                .load(item)
                .placeholder(R.drawable.placeholder)
                .into(holder.mPhoto);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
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
