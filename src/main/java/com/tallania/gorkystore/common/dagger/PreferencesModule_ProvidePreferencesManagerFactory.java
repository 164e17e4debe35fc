/*
 * Provider that creates a PreferencesManager, through PreferencesModule, from the
 * SharedPreferences that prefsProvider supplies. The component wraps it in DoubleCheck, so in
 * practice get() runs once and its result is reused.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.SharedPreferences;

import com.tallania.gorkystore.data.storage.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PreferencesModule_ProvidePreferencesManagerFactory(
      PreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PreferencesManager get() {
    // Fetches the preferences on every call, then rejects a null result from the module with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
  module.providePreferencesManager(prefsProvider.get()), 
  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesManager> create(
      PreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new PreferencesModule_ProvidePreferencesManagerFactory(module, prefsProvider);
  }

  /** Proxies {@link PreferencesModule#providePreferencesManager(SharedPreferences)}. */
  public static PreferencesManager proxyProvidePreferencesManager(
      PreferencesModule instance, SharedPreferences prefs) {
    // Calls the module directly with no null check, bypassing the provider chain.
    return instance.providePreferencesManager(prefs);
  }
}
