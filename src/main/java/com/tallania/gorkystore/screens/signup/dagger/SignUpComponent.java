/*
 * Declares the sign-up screen's component: it depends on AppComponent for app-wide objects, takes
 * SignUpModule, and fills a SignUpFragment's injected fields.
 */
package com.tallania.gorkystore.screens.signup.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.signup.SignUpFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SignUpModule.class, dependencies = AppComponent.class)
public interface SignUpComponent {
  void inject(SignUpFragment signUpFragment);
}
