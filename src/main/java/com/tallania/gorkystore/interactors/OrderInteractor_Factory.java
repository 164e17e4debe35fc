/*
 * Dagger factory for OrderInteractor that holds providers for the database and the preferences
 * manager; each get call fetches one of each and passes them, database first, to a new
 * OrderInteractor, and create builds a factory from the two providers.
 */
package com.tallania.gorkystore.interactors;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInteractor_Factory implements Factory<OrderInteractor> {
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public OrderInteractor_Factory(
      Provider<AppDatabase> databaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    // Both null checks are asserts and only run when Java assertions are enabled.
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public OrderInteractor get() {
    return new OrderInteractor(databaseProvider.get(), preferencesManagerProvider.get());
  }

  public static Factory<OrderInteractor> create(
      Provider<AppDatabase> databaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OrderInteractor_Factory(databaseProvider, preferencesManagerProvider);
  }
}
