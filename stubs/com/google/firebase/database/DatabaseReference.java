// Stand-in for the Firebase Realtime Database client: a path in the tree, with writes and listeners.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Random;

public class DatabaseReference {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long sLastPushTime;
    private static long sLastPushRandom;

    private final FirebaseDatabase mDatabase;
    private final String mPath;

    public interface CompletionListener {
        void onComplete(DatabaseError databaseError, DatabaseReference databaseReference);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(mDatabase, mPath + "/" + path);
    }

    // Keys made later sort after earlier ones: 8 characters of time, then 12 of a random number
    // that grows by one for each key made in the same millisecond.
    public DatabaseReference push() {
        char[] key = new char[20];
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now <= sLastPushTime) {
                sLastPushRandom++;
            } else {
                sLastPushTime = now;
                sLastPushRandom = new Random().nextLong() >>> 8;
            }
            long random = sLastPushRandom;
            long time = sLastPushTime;
            // Only 56 random bits are filled in, so key characters 8 and 9 are always '-' and
            // character 10 gets just 2 bits, where the real client randomizes all 12.
            for (int i = 19; i >= 8; i--, random >>>= 6) {
                key[i] = PUSH_CHARS.charAt((int) (random & 63));
            }
            for (int i = 7; i >= 0; i--, time >>>= 6) {
                key[i] = PUSH_CHARS.charAt((int) (time & 63));
            }
        }
        return child(new String(key));
    }

    public String getKey() {
        return mPath.isEmpty() ? null : mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    /**
     * The write is done before returning and the Task is already complete; the real client
     * completes it only when the server confirms the write.
     */
    public Task<Void> setValue(Object value) {
        mDatabase.write(mPath, Mapper.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(final CompletionListener listener) {
        mDatabase.write(mPath, null);
        FirebaseDatabase.onMainThread(() -> listener.onComplete(null, this));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.listen(mPath, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.listen(mPath, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        mDatabase.stopListening(mPath, listener);
    }
}
