// Stand-in for the Firebase Realtime Database client: one JSON tree per process, kept in memory.
// The system property "firebase.database.seed" may name a JSON file the tree starts from. A write
// replaces the nodes on its path with new copies, so snapshots never change after they are taken.
// Listeners are told later on the main thread, as the real client tells them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    static FirebaseDatabase sInstance;

    private Object mRoot;
    private final List<Map.Entry<String, ValueEventListener>> mListeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            FirebaseDatabase database = new FirebaseDatabase();
            String seed = System.getProperty("firebase.database.seed");
            if (seed != null) {
                try (InputStream in = new FileInputStream(seed)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    database.mRoot = Mapper.toTree(new JSONObject(bytes.toString("UTF-8")));
                } catch (Exception e) {
                    throw new DatabaseException("Cannot read the seed " + seed, e);
                }
            }
            sInstance = database;
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /**
     * Paths are not checked here; the real client throws DatabaseException for a key containing
     * '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static Object valueAt(Object node, String path) {
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object replace(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap
                ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<String, Object>(Mapper.KEY_ORDER);
        Object child = replace(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized void write(String path, Object value) {
        Object old = mRoot;
        mRoot = replace(mRoot, path.isEmpty() ? new String[0] : path.split("/"), 0, value);
        for (Map.Entry<String, ValueEventListener> listener : mListeners) {
            if (!Objects.equals(valueAt(old, listener.getKey()), valueAt(mRoot, listener.getKey()))) {
                tell(listener, false);
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener, boolean once) {
        Map.Entry<String, ValueEventListener> entry = new AbstractMap.SimpleEntry<>(path, listener);
        if (!once) {
            mListeners.add(entry);
        }
        tell(entry, once);
    }

    synchronized void stopListening(String path, ValueEventListener listener) {
        mListeners.removeAll(Collections.singleton(new AbstractMap.SimpleEntry<>(path, listener)));
    }

    private synchronized boolean isListening(Map.Entry<String, ValueEventListener> listener) {
        return mListeners.contains(listener);
    }

    /**
     * Only onDataChange is ever called here: there are no security rules or network, so
     * onCancelled never fires, unlike the real client, which calls it when a read is refused.
     */
    private void tell(final Map.Entry<String, ValueEventListener> listener, final boolean once) {
        String path = listener.getKey();
        final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null
                : path.substring(path.lastIndexOf('/') + 1), valueAt(mRoot, path));
        onMainThread(() -> {
            if (once || isListening(listener)) {
                listener.getValue().onDataChange(snapshot);
            }
        });
    }
}
