/*
 * Adapts SearchView text changes to an RxJava Observable.
 */
package com.tallania.gorkystore.screens.common;

import android.support.v7.widget.SearchView;

import io.reactivex.Observable;

public final class RxSearchView {

    private RxSearchView() {
    }

    /**
     * Emits the query text on every change; the listener is removed when the subscription is
     * disposed.
     */
    public static Observable<String> queryTextChanges(SearchView searchView) {
        return Observable.create(emitter -> {
            // Only changes made after subscribing are emitted, not the current query. The view
            // holds one listener, so this replaces any set before, and a later subscription
            // replaces this one.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling; submits
                    // are not emitted.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    emitter.onNext(newText);
                    return true;
                }
            });
            emitter.setCancellable(() -> searchView.setOnQueryTextListener(null));
        });
    }
}
