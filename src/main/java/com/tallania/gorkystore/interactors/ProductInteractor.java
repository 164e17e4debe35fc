/*
 * Marker type adding nothing to BaseProductInteractor, implemented by BaseProductInteractorImpl.
 */
package com.tallania.gorkystore.interactors;

public interface ProductInteractor extends BaseProductInteractor {
}
