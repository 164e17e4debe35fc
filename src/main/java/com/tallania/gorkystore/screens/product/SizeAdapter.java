/*
 * Lists size labels in a RecyclerView. When selection mode is on, tapping a row records its
 * position and redraws all rows so that only the chosen one has a gray background. getSelectedItem
 * then returns that label.
 */
package com.tallania.gorkystore.screens.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;

import java.util.List;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.ItemsViewHolder> {

    private Context mContext;
    private List<String> mItems;
    private boolean mNeedSelect;
    /**
     * Defaults to 0, so getSelectedItem returns the first size if nothing has been tapped; on an
     * empty list get() throws.
     */
    private int mSelectedItem;

    public SizeAdapter(Context context, List<String> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_item, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        String item = mItems.get(position);
        holder.mSize.setText(item);
        if (mNeedSelect) {
            holder.itemView.setBackgroundResource(position == mSelectedItem ? android.R.color.darker_gray : android.R.color.white);
            // The lambda captures the position from this bind. notifyDataSetChanged rebinds every
            // row, which moves the gray highlight and refreshes those captured positions.
            holder.itemView.setOnClickListener(view -> {
                mSelectedItem = position;
                notifyDataSetChanged();
            });
        } else {
            // Clears any click listener left over from a recycled holder when selection is off.
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public static class ItemsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.size)
        TextView mSize;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This does not call notifyDataSetChanged, so it changes only rows bound after the call.
     */
    public void setNeedSelect(boolean needSelect) {
        mNeedSelect = needSelect;
    }

    public String getSelectedItem() {
        return mItems.get(mSelectedItem);
    }
}
