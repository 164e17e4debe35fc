/*
 * Declares the component that injects UpdateUserFragment, taking shared objects from AppComponent
 * and listing UpdateUserModule as its module.
 */
package com.tallania.gorkystore.screens.updateuser.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.updateuser.UpdateUserFragment;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = UpdateUserModule.class
)
public interface UpdateUserComponent {

    void inject(UpdateUserFragment updateUserFragment);
}
