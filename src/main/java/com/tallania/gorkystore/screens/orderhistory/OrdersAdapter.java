/*
 * RecyclerView adapter for the order history list. With deliveries, it shows one row per
 * DeliveryModel with its price, date, status and a nested product list; with none, it shows a
 * single placeholder row. The list is fixed at construction, so new data comes in through a new
 * adapter.
 */
package com.tallania.gorkystore.screens.orderhistory;

import android.content.Context;
import android.support.annotation.Nullable;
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
import com.tallania.gorkystore.screens.profile.ProductsAdapter;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrdersViewHolder> {

	private static final int TYPE_NO_ORDERS = 0;
	private static final int TYPE_ORDERS = 1;

	private Context mContext;
	private List<ProfileFragment.DeliveryModel> mItems;

	public OrdersAdapter(Context context, List<ProfileFragment.DeliveryModel> items) {
		mContext = context;
		mItems = items;
	}

	/**
	 * The type is chosen only by whether the list is empty, never by position, so order rows and
	 * the placeholder never appear together.
	 */
	@Override
	public int getItemViewType(int position) {
		return !mItems.isEmpty() ? TYPE_ORDERS : TYPE_NO_ORDERS;
	}

	@Override
	public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		switch (viewType) {
			case TYPE_ORDERS:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_order, parent, false);
				break;

			// TYPE_NO_ORDERS and any unknown type both inflate the placeholder layout.
			case TYPE_NO_ORDERS:
			default:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_history_orders, parent, false);
				break;
		}
		return new OrdersViewHolder(view);
	}

	@Override
	public void onBindViewHolder(OrdersViewHolder holder, int position) {
		// Nothing is bound for the placeholder row, so the holder's view fields are only touched
		// when the list has items.
		if (!mItems.isEmpty()) {
			ProfileFragment.DeliveryModel model = mItems.get(position);
			holder.mPrice.setText(String.valueOf(model.mPrice));
			initImages(holder.mImages, model.mProducts);
			holder.mRemove.setVisibility(View.GONE);
			holder.mOrderDate.setText(DateUtils.convertTimeInMsToDate(model.mDelivery.getCreated()));
			// The stored status id is mapped to a Delivery.Status, and that status's string
			// resource id is passed to setText.
			holder.mStatus.setText(Delivery.Status.getStatusById(model.mDelivery.getStatus()).getNameRes());
		}
	}

	/**
	 * Called on every bind, so each row gets a fresh vertical layout manager and ProductsAdapter
	 * for its products. A tap maps the tapped view to its layout position in the nested list and
	 * opens ProductActivity with that product's id.
	 */
	private void initImages(RecyclerView recyclerView, List<Product> products) {
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		ProductsAdapter adapter = new ProductsAdapter(mContext, products, view -> {
			int position = recyclerView.getChildLayoutPosition(view);
			Product product = products.get(position);
			mContext.startActivity(ProductActivity.newInstance(mContext, product.getId()));
		});
		recyclerView.setAdapter(adapter);
	}

	// An empty list still shows one "no orders" item
	@Override
	public int getItemCount() {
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
