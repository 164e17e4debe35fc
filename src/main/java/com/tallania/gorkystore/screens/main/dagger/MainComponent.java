/*
 * Activity-scoped Dagger component that takes dependencies from AppComponent and MainModule and
 * fills a MainFragment's injected fields.
 */
package com.tallania.gorkystore.screens.main.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.screens.main.MainFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {

	void inject(MainFragment mainFragment);
}
