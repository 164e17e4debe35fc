package com.tallania.gorkystore;

import com.facebook.soloader.SoLoader;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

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
        // Re-enabled by a main-looper post that a test may end before.
        set(DebouncingOnClickListener.class, "enabled", true);
        set(FirebaseDatabase.class, "sInstance", null);
        set(FirebaseAuth.class, "sInstance", null);
        if (mFirst) {
            // Touching Picasso before the main looper exists breaks its static initialiser.
            mFirst = false;
            return;
        }
        set(Picasso.class, "singleton", null);
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
