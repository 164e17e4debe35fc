/*
 * Declares the activity-scoped component that takes its dependencies from AppComponent and
 * PhoneLoginModule and fills PhoneLoginActivity's injected fields.
 */
package com.tallania.gorkystore.screens.phonelogin.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.phonelogin.PhoneLoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneLoginModule.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity searchActivity);

}
