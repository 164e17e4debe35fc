/*
 * Provides the default SharedPreferences file and a PreferencesManager that wraps it, each created
 * once per component.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tallania.gorkystore.data.storage.PreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class PreferencesModule {
  @Provides
  @Singleton
  SharedPreferences provideSharedPreferences(Context context) {
    // Returns the app's default preferences file, which is shared with any other code that reads
    // the default preferences for this package.
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Provides
  @Singleton
  PreferencesManager providePreferencesManager(SharedPreferences prefs) {
    return new PreferencesManager(prefs);
  }
}
