/*
 * Loads inactive deliveries for the order history screen and turns each one into a DeliveryModel
 * that holds its products and a summed price. onViewCreated subscribes to the order interactor and
 * does the conversion off the main thread. It then hands the result to the inherited mView, and
 * the subscription is kept in the inherited mDisposables.
 */
package com.tallania.gorkystore.screens.orderhistory;

import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderHistoryPresenterImpl extends BasePresenterImpl<OrderHistoryView>
		implements OrderHistoryPresenter<OrderHistoryView> {

	private OrderInteractor mOrderInteractor;
	private ProductInteractor mProductInteractor;

	@Inject
	public OrderHistoryPresenterImpl(OrderInteractor orderInteractor, ProductInteractor productInteractor) {
		mOrderInteractor = orderInteractor;
		mProductInteractor = productInteractor;
	}

	@Override
	public void onViewCreated() {
		super.onViewCreated();

		// The map step runs on an io thread because toDeliveryModels makes blocking product
		// lookups. Only the setDeliveries call moves to the main thread, and an error is logged
		// and leaves the view unchanged.
		mDisposables.add(
				mOrderInteractor
						.getInActiveDeliveries()
						.subscribeOn(Schedulers.io())
						.observeOn(Schedulers.io())
						.map(this::toDeliveryModels)
		        .observeOn(AndroidSchedulers.mainThread())
		        .subscribe(deliveries -> mView.setDeliveries(deliveries), throwable -> Timber.e(throwable)));

	}

	/**
	 * An order whose product lookup returns null is left out of both the product list and the
	 * total. Example: two products priced "12.99" and "7" give mPrice 12 + 7 = 19.
	 */
	final List<ProfileFragment.DeliveryModel> toDeliveryModels(List<Delivery> deliveries) {
		List<ProfileFragment.DeliveryModel> deliveryModels = new ArrayList<>(deliveries.size());
		for (Delivery delivery : deliveries) {
			ProfileFragment.DeliveryModel model = new ProfileFragment.DeliveryModel();
			model.mDelivery = delivery;
			List<OrderEntity> orders = delivery.getOrders();
			List<Product> products = new ArrayList<>(orders.size());
			int allPrice = 0;
			for (OrderEntity order : orders) {
				ProductEntity productEntity = mProductInteractor.getProductByIdSync(order.getProductId());
				if (productEntity != null) {
					products.add(ProductConverter.entityToProduct(productEntity));
					// Adds the first number found in the price text to the total
					try {
						Pattern p = Pattern.compile("\\d+");
						Matcher m = p.matcher(productEntity.getPrice());
						if (m.find()) {
							int price = Integer.parseInt(m.group());
							allPrice += price;
						}
					} catch (Exception e) {
						Timber.e(e);
					}
				}
			}
			model.mProducts = products;
			model.mPrice = allPrice;
			deliveryModels.add(model);
		}
		return deliveryModels;
	}
}
