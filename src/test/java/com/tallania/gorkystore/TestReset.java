package com.tallania.gorkystore;

import com.facebook.soloader.SoLoader;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Test side only: lets Fresco start under Robolectric and clears the state that one sandbox keeps
 * from test to test (Picasso's singleton, the stand-ins' singletons).
 */
public class TestReset implements TestEnvironmentLifecyclePlugin {
    private boolean mFirst = true;

    @Override
    public void onSetupApplicationState() {
        SoLoader.setInTestMode();
        Timber.uprootAll();
        clear(FirebaseDatabase.class, "sInstance");
        clear(FirebaseAuth.class, "sInstance");
        if (mFirst) {
            // Touching Picasso before the main looper exists breaks its static initialiser.
            mFirst = false;
            return;
        }
        clear(Picasso.class, "singleton");
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
