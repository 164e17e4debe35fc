/*
 * Declares an ActivityScope component that field-injects an EmailLoginFragment, using bindings
 * exposed by AppComponent and the EmailLoginModule.
 */
package com.tallania.gorkystore.screens.emaillogin.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.emaillogin.EmailLoginFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EmailLoginModule.class)
public interface EmailLoginComponent {
    void inject(EmailLoginFragment loginFragment);
}
