/*
 * Dagger factory that holds no state, so create always returns one shared instance, while each get
 * builds a new StorageInteractor.
 */
package com.tallania.gorkystore.interactors;

import dagger.internal.Factory;

public final class StorageInteractor_Factory implements Factory<StorageInteractor> {
  private static final StorageInteractor_Factory INSTANCE = new StorageInteractor_Factory();

  @Override
  public StorageInteractor get() {
    return new StorageInteractor();
  }

  public static Factory<StorageInteractor> create() {
    return INSTANCE;
  }
}
