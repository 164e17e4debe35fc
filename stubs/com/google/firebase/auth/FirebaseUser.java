// Stand-in for the Firebase Authentication client: an account kept by the FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseUser {

    private final FirebaseAuth mAuth;
    /**
     * The uid here is 28 random hex characters made when this object is built, not one assigned by
     * the Firebase server.
     */
    private final String mUid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    String mEmail;
    String mPassword;
    private final String mPhoneNumber;
    private final String mDisplayName;

    FirebaseUser(FirebaseAuth auth, String email, String phoneNumber, String displayName) {
        mAuth = auth;
        mEmail = email;
        mPhoneNumber = phoneNumber;
        mDisplayName = displayName;
    }

    public String getUid() {
        return mUid;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public Task<Void> updateEmail(String email) {
        return mAuth.updateEmail(this, email);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return mAuth.reauthenticate(this, credential);
    }
}
