/*
 * Builds an AppDatabase on demand by handing the Context from its provider to
 * DatabaseModule.provideDatabase. Nothing is cached here: each get() asks the provider for a
 * Context and calls the module again, so sharing one database depends on how the component scopes
 * this factory.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;

import com.tallania.gorkystore.data.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // A null database becomes a NullPointerException with this message rather than being passed
    // on.
    return Preconditions.checkNotNull(
  module.provideDatabase(contextProvider.get()), 
  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /** Proxies {@link DatabaseModule#provideDatabase(Context)}. */
  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    return instance.provideDatabase(context);
  }
}
