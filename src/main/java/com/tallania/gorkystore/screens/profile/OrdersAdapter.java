/*
 * Feeds the profile's order list: each DeliveryModel becomes a row with its price, creation date,
 * status, a nested vertical list of its products and a remove button. An empty list is shown as a
 * single placeholder row, so the item count, view type and binding all branch on whether mItems is
 * empty. Removal goes through a confirmation dialog and then ProfilePresenter.removeOrder with the
 * delivery id; tapping a nested product opens ProductActivity for it. The list is held by
 * reference, not copied.
 */
package com.tallania.gorkystore.screens.profile;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.utils.DateUtils;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.screens.product.ProductActivity;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> {

    /**
     * View types: the placeholder row when there are no orders, otherwise a real order row.
     */
    private static final int TYPE_NO_ORDERS = 0;
    private static final int TYPE_ORDERS = 1;

    private Context mContext;
    private List<ProfileFragment.DeliveryModel> mItems;
    private ProfilePresenter mProfilePresenter;

    public OrdersAdapter(Context context,
                         List<ProfileFragment.DeliveryModel> items,
                         ProfilePresenter profilePresenter) {
        mContext = context;
        mItems = items;
        mProfilePresenter = profilePresenter;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, never on position: with no items, the single row
        // reported by getItemCount is the placeholder.
        return mItems.isEmpty() ? TYPE_NO_ORDERS : TYPE_ORDERS;
    }

    @Override
    public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case TYPE_ORDERS:
                layoutId = R.layout.item_basket_order;
                break;
            // Any unknown type also falls back to the placeholder layout.
            case TYPE_NO_ORDERS:
            default:
                layoutId = R.layout.item_no_orders;
                break;
        }
        return new OrdersViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(OrdersViewHolder holder, int position) {
        // The placeholder row has nothing to bind and its holder fields may be null, so they are
        // touched only when items exist.
        if (!mItems.isEmpty()) {
            ProfileFragment.DeliveryModel model = mItems.get(position);
            holder.mPrice.setText(String.valueOf(model.mPrice));

            initImages(holder.mImages, model.mProducts);

            // The listener is replaced on every bind and captures this row's model, so confirming
            // removes that delivery's id; Cancel has a null listener and only dismisses the
            // dialog.
            holder.mRemove.setOnClickListener(view -> {
                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle(R.string.remove_order_title)
                        .setMessage(R.string.remove_order_message)
                        .setPositiveButton(R.string.ok, (dialogInterface, i) ->
                                mProfilePresenter.removeOrder(model.mDelivery.getId()))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
                alertDialog.show();
            });

            holder.mOrderDate.setText(DateUtils.convertTimeInMsToDate(model.mDelivery.getCreated()));
            // The delivery's numeric status is mapped to a Delivery.Status to get the string
            // resource to display.
            holder.mStatus.setText(Delivery.Status.getStatusById(model.mDelivery.getStatus()).getNameRes());
        }
    }

    /**
     * Rebuilds the nested product list on every bind, with a fresh vertical layout manager and
     * ProductsAdapter over this order's products.
     */
    private void initImages(RecyclerView recyclerView, List<Product> products) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ProductsAdapter adapter = new ProductsAdapter(mContext, products, view -> {
            // The tapped child's layout position indexes back into the same products list to pick
            // the product to open.
            int position = recyclerView.getChildLayoutPosition(view);
            Product product = products.get(position);
                mContext.startActivity(ProductActivity.newInstance(mContext, product.getId()));
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder appears; for example 0 items give 1
        // row, 3 items give 3 rows.
        return mItems.isEmpty() ? 1 : mItems.size();
    }

    class OrdersViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.images)
        RecyclerView mImages;
        @Nullable
        @BindView(R.id.price)
        TextView mPrice;
        @Nullable
        @BindView(R.id.remove)
        ImageView mRemove;
        @Nullable
        @BindView(R.id.order_date)
        TextView mOrderDate;
        @Nullable
        @BindView(R.id.status)
        TextView mStatus;

        public OrdersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
