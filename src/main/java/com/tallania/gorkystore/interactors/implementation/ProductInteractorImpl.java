/*
 * Concrete product interactor with nothing of its own: it hands the injected database and
 * preferences manager straight to its base class.
 */
package com.tallania.gorkystore.interactors.implementation;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;

import javax.inject.Inject;

public class ProductInteractorImpl extends BaseProductInteractorImpl {

  @Inject
  public ProductInteractorImpl(AppDatabase database, PreferencesManager preferencesManager) {
    super(database, preferencesManager);
  }
}
