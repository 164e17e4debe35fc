/*
 * Activity-scoped injector for the About screen that depends on AppComponent and takes its
 * bindings from AboutModule; its one method fills AboutActivity's injected fields.
 */
package com.tallania.gorkystore.screens.about.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.about.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AboutModule.class})
public interface AboutComponent {
  void inject(AboutActivity activity);
}
