/*
 * Presenter behind the order screen. When its view is created, it loads the locally stored user on
 * an IO thread and passes it to setInfo on the main thread. createDelivery checks the input, reads
 * the saved orders once, wraps them with the contact data into a Delivery and submits it. On
 * success it clears the saved orders. Both subscriptions are added to mDisposables, which comes
 * from the base presenter.
 */
package com.tallania.gorkystore.screens.createorder;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.exceptions.NotAuthorizedException;
import com.tallania.gorkystore.interactors.AuthInteractor;
import com.tallania.gorkystore.interactors.OrderInteractor;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CreateOrderPresenterImpl extends BasePresenterImpl<CreateOrderView>
        implements CreateOrderPresenter<CreateOrderView> {

    private ProductInteractor mProductInteractor;
    private OrderInteractor mOrderInteractor;
    private AuthInteractor mAuthInteractor;

    @Inject
    public CreateOrderPresenterImpl(ProductInteractor productInteractor,
                                    OrderInteractor orderInteractor,
                                    AuthInteractor authInteractor) {
        mProductInteractor = productInteractor;
        mOrderInteractor = orderInteractor;
        mAuthInteractor = authInteractor;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mDisposables.add(mAuthInteractor.getLocalUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userEntity -> mView.setInfo(userEntity),
                        throwable -> Timber.e(throwable)));
    }

    @Override
    public void createDelivery(String userName, String userAddress, String userPhone) {
        // Only address and phone are checked. For example, an empty phone shows the fill_fields
        // message and returns before progress starts or anything is sent.
        if (userAddress == null || userAddress.isEmpty() || userPhone == null || userPhone.isEmpty()) {
            mView.failed(new BaseException(R.string.fill_fields));
            return;
        }
        mView.startProgress();
        // The single read of the saved orders is subscribed on an IO thread.
        Disposable disposable = mProductInteractor.getOrdersOnce()
                .subscribeOn(Schedulers.io())
                .map(orderEntities -> new Delivery(orderEntities, userName, userAddress, userPhone))
                .flatMap(delivery -> mOrderInteractor.createDelivery(delivery))
                .observeOn(Schedulers.io())
                .doOnSuccess(created -> mProductInteractor.clearOrders())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                  mView.created();
                  mView.stopProgress();
                },
                throwable -> {
                    mView.stopProgress();
                    // A NotAuthorizedException is shown with its own message. Any other error
                    // becomes the generic operation_failed message, and the original error is
                    // logged.
                    if (throwable instanceof NotAuthorizedException) {
                        mView.failed((NotAuthorizedException)throwable);
                    } else {
                        mView.failed(new BaseException(R.string.operation_failed));
                    }
                    Timber.e(throwable);
                });
        // Stored in the same mDisposables as the user-load subscription.
        mDisposables.add(disposable);
    }
}
