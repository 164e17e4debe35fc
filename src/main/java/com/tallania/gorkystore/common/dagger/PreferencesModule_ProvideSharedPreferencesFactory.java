/*
 * Produces SharedPreferences by resolving a Context from its provider and passing it to
 * PreferencesModule.provideSharedPreferences on every get(), with no caching of its own. create is
 * a static alias for the constructor, while the proxy method takes the Context directly and skips
 * both the provider and the null check.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(
      PreferencesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module fails here with this message, so consumers never receive a null
    // SharedPreferences.
    return Preconditions.checkNotNull(
  module.provideSharedPreferences(contextProvider.get()), 
  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link PreferencesModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      PreferencesModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
