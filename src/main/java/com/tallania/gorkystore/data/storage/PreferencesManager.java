/*
 * Keeps two ordered, duplicate-free id lists in SharedPreferences, one for favourites and one for
 * the basket. Every public change reads the whole list with getIds, edits it in memory and writes
 * it back in full with saveIds.
 */
package com.tallania.gorkystore.data.storage;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Favourite and basket product ids, each kept as JSON array text under its own key, so every
 * change reaches the listeners with that key.
 */
public class PreferencesManager {
    private static final String FAVORITE = "favorite";
    private static final String BASKET = "basket";

    private SharedPreferences mPreferences;

    public PreferencesManager(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public void makeFavorite(String id) {
        addId(FAVORITE, id);
    }

    public void uncheckFavorite(String id) {
        removeId(FAVORITE, id);
    }

    public List<String> getFavorites() {
        return getIds(FAVORITE);
    }

    public void addToBasket(String id) {
        addId(BASKET, id);
    }

    public void removeFromBasket(String id) {
        removeId(BASKET, id);
    }

    public List<String> getProductsFromBasket() {
        return getIds(BASKET);
    }

    /**
     * Removing the key makes the next read fall back to the "[]" default, giving an empty list.
     */
    public void clearBasket() {
        mPreferences.edit().remove(BASKET).apply();
    }

    /**
     * SharedPreferences holds registered listeners only weakly, so the caller has to keep its own
     * reference for callbacks to keep arriving.
     */
    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private List<String> getIds(String key) {
        final List<String> ids = new ArrayList<>();
        try {
            // A missing key reads as "[]", so an unused list comes back empty. If parsing fails,
            // the exception is logged and the ids read so far are returned, none when the text
            // itself is not a JSON array.
            final JSONArray json = new JSONArray(mPreferences.getString(key, "[]"));
            for (int i = 0; i < json.length(); i++) {
                ids.add(json.getString(i));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return ids;
    }

    private void addId(String key, String id) {
        final List<String> ids = getIds(key);
        // Skipping an id already present keeps the list duplicate-free and avoids a write, and
        // with it a listener call, when nothing changed.
        if (!ids.contains(id)) {
            ids.add(id);
            saveIds(key, ids);
        }
    }

    private void removeId(String key, String id) {
        final List<String> ids = getIds(key);
        // remove(Object) drops the first match and returns false when the id is absent, in which
        // case nothing is written.
        if (ids.remove(id)) {
            saveIds(key, ids);
        }
    }

    private void saveIds(String key, List<String> ids) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getIds already sees the new list.
        mPreferences.edit().putString(key, new JSONArray(ids).toString()).apply();
    }
}
