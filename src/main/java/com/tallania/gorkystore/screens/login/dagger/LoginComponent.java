/*
 * Dagger component for the login fragment. It takes its dependencies from AppComponent, adds
 * LoginModule's bindings under ActivityScope, and fills LoginFragmentNew through inject().
 */
package com.tallania.gorkystore.screens.login.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.login.LoginFragmentNew;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
	void inject(LoginFragmentNew loginFragmentNew);
}
