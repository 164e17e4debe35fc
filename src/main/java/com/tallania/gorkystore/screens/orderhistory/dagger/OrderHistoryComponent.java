/*
 * Declares an activity-scoped component that takes its inputs from AppComponent, uses
 * OrderHistoryModule, and injects OrderHistoryActivity.
 */
package com.tallania.gorkystore.screens.orderhistory.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(
  modules = {OrderHistoryModule.class},
  dependencies = AppComponent.class
)
public interface OrderHistoryComponent {
  void inject(OrderHistoryActivity activity);
}
