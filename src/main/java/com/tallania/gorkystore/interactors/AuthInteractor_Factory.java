/*
 * Dagger factory for AuthInteractor: each get call asks its provider for an AppDatabase and builds
 * a new AuthInteractor from it, and create wraps a provider in a new factory.
 */
package com.tallania.gorkystore.interactors;

import com.tallania.gorkystore.data.storage.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<AppDatabase> databaseProvider;

  public AuthInteractor_Factory(Provider<AppDatabase> databaseProvider) {
    // Checked only when Java assertions are enabled.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthInteractor get() {
    return new AuthInteractor(databaseProvider.get());
  }

  public static Factory<AuthInteractor> create(Provider<AppDatabase> databaseProvider) {
    return new AuthInteractor_Factory(databaseProvider);
  }
}
