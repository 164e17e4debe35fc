/*
 * Shows products as rows with a title and an image that Picasso loads from the product's first
 * photo URL, falling back to a placeholder drawable. The list is held by reference, not copied, so
 * the caller must notify the adapter after changing it. A single listener serves all rows, so it
 * learns which product was tapped only from the view it receives.
 */
package com.tallania.gorkystore.screens.profile;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.product.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The products of one order: photo and title per row. A tap on a row goes to the listener with the
 * row view.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    private Context mContext;
    /**
     * The caller's own list; its size is what getItemCount reports.
     */
    private List<Product> mItems;
    private View.OnClickListener mOnClickListener;

    public ProductsAdapter(Context context, List<Product> items, View.OnClickListener onClickListener) {
        mContext = context;
        mItems = items;
        mOnClickListener = onClickListener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_product, parent, false);
        // Set once per created view, not per bind, so a recycled row keeps the listener while its
        // data changes.
        view.setOnClickListener(mOnClickListener);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Product product = mItems.get(position);
        holder.mTitle.setText(product.getTitle());

        List<String> photos = product.getPhotos();
        // A null or empty photo list shows the placeholder; any photo beyond the first is never
        // loaded.
        if (photos != null && !photos.isEmpty()) {
            // The placeholder shows while the URL loads; Picasso cancels any earlier request aimed
            // at this recycled ImageView.
            Picasso.with(mContext).load(photos.get(0))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.mImage);
        } else {
            // Loading the placeholder through Picasso, not setting it directly, also cancels a
            // pending URL request left from the row's previous product.
            Picasso.with(mContext).load(R.drawable.placeholder)
                    .into(holder.mImage);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Finds the image and title once per row view, so binding does not repeat findViewById.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTitle;

        ProductViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mTitle = itemView.findViewById(R.id.title);
        }
    }
}
