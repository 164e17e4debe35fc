/*
 * Declares the profile screen's injector: it draws shared objects from AppComponent, lists
 * ProfileModule, and fills a ProfileFragment's fields through inject.
 */
package com.tallania.gorkystore.screens.profile.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import dagger.Component;

@ActivityScope
@Component(
    modules = ProfileModule.class,
    dependencies = AppComponent.class
)
public interface ProfileComponent {
    void inject(ProfileFragment loginFragment);
}
