/*
 * View contract through which the order history presenter delivers the prepared list of
 * deliveries.
 */
package com.tallania.gorkystore.screens.orderhistory;

import com.tallania.gorkystore.screens.common.BaseView;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import java.util.List;

public interface OrderHistoryView extends BaseView {

	void setDeliveries(List<ProfileFragment.DeliveryModel> deliveries);
}
