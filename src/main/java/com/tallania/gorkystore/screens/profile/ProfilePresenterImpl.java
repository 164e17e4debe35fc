/*
 * Fills the profile screen and handles its actions. On view creation it starts two streams: one
 * delivers the local user, and one turns active deliveries into display models. Each stream is
 * subscribed on an io thread and handed to mView on the Android main thread. toDeliveryModels
 * joins each delivery's orders to products through synchronous lookups and sums their sale prices.
 * Every subscription goes into the inherited mDisposables, and all failures are logged with
 * Timber; only removal failures that are BaseException instances reach the view.
 */
package com.tallania.gorkystore.screens.profile;

import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfilePresenterImpl extends BasePresenterImpl<ProfileView> implements ProfilePresenter<ProfileView> {

    /**
     * Set once by the injected constructor and never reassigned here.
     */
    private OrderInteractor     mOrderInteractor;
    private AuthInteractor      mAuthInteractor;
    private ProductInteractor   mProductInteractor;

    @Inject
    public ProfilePresenterImpl(
            AuthInteractor      authInteractor,
            OrderInteractor     orderInteractor,
            ProductInteractor   productInteractor) {

        mAuthInteractor     = authInteractor;
        mOrderInteractor    = orderInteractor;
        mProductInteractor  = productInteractor;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        mDisposables.add(mAuthInteractor.getLocalUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userEntity -> mView.setUserInfo(userEntity), throwable -> Timber.e(throwable)));

        // The extra observeOn(Schedulers.io()) keeps the map, and so the blocking product lookups
        // in toDeliveryModels, off the main thread; only the finished list switches to the main
        // thread.
        mDisposables.add(mOrderInteractor.getActiveDeliveries()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map( deliveries -> toDeliveryModels(deliveries))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliveries -> mView.setDeliveries(deliveries), throwable -> Timber.e(throwable)));
    }

    @Override
    public void onResume() { }

    @Override
    public void removeOrder(String orderId) {

        // Success is ignored; errors are always logged, but only BaseException instances are
        // shown, so other failures leave the screen unchanged.
        mDisposables.add(mOrderInteractor.removeDelivery(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {},
                        e -> {
                            Timber.e(e);
                            if ( e instanceof BaseException)
                                mView.showError( (BaseException) e);
                        }));
    }

    @Override
    public void signOut() {

        // Called without waiting for a result, and nothing here tells the view that logout
        // happened.
        mAuthInteractor.logout();
    }

    /**
     * Builds one model per delivery, in input order, and an empty list gives an empty result.
     * Orders whose product lookup returns null are dropped from both the product list and the
     * total. A product id repeated across orders is added once per order. Example: orders for
     * products priced 100 and 250 plus one unknown id give two products and mPrice 350.
     */
    final List<ProfileFragment.DeliveryModel> toDeliveryModels(List<Delivery> deliveries) {

        List<ProfileFragment.DeliveryModel> deliveryModels = new ArrayList<>(deliveries.size());

        for (Delivery delivery : deliveries) {

            ProfileFragment.DeliveryModel deliveryModel = new ProfileFragment.DeliveryModel();

            deliveryModel.mDelivery = delivery;

            List<OrderEntity> orderEntities = delivery.getOrders();

            List<Product> products = new ArrayList<>(orderEntities.size());
            int price = 0;

            for (OrderEntity order : orderEntities) {

                ProductEntity productEntity = mProductInteractor.getProductByIdSync(order.getProductId());

                if (productEntity != null) {

                    products.add( ProductConverter.entityToProduct(productEntity));
                    // If getSalePrice throws, the error is logged, the product stays in the list,
                    // and its price is left out of the total.
                    try {
                        price += productEntity.getSalePrice();
                    }
                    catch (Exception e) { Timber.e(e); }
                }
            }

            deliveryModel.mProducts         = products;
            deliveryModel.mPrice            = price;

            deliveryModels.add(deliveryModel);
        }

        return deliveryModels;
    }
}
