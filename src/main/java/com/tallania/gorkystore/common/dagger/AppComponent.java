/*
 * Application-wide Dagger component that combines the context, database, preferences and
 * interactor modules and exposes four objects for callers to fetch directly. Because it is marked
 * @Singleton, @Singleton provisions from those modules are created once per component.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.interactors.ProductInteractor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, DatabaseModule.class, PreferencesModule.class, InteractorsModule.class})
public interface AppComponent {
    Context context();

    AppDatabase appDatabase();

    PreferencesManager prefsManager();

    ProductInteractor productInteractor();
}
