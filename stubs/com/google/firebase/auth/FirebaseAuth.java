// Stand-in for the Firebase Authentication client: accounts kept in memory for the process.
// E-mail accounts need their password; a Google id token or a verified phone number names an
// account, made at its first sign-in. Auth-state listeners are told later on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    static FirebaseAuth sInstance;

    // Keyed by provider and account: "password:<e-mail>", "google.com:<id token>", "phone:<number>".
    private final Map<String, FirebaseUser> mAccounts = new HashMap<>();
    // Verification id -> {phone number, code sent}.
    private final Map<String, String[]> mVerifications = new HashMap<>();
    private final List<AuthStateListener> mListeners = new CopyOnWriteArrayList<>();
    private FirebaseUser mCurrentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private FirebaseAuth() {
    }

    /**
     * Creates the instance on first use without any app setup, whereas the real client requires an
     * initialized default FirebaseApp and throws otherwise.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        mListeners.add(listener);
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        mListeners.remove(listener);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = EmailAuthProvider.PROVIDER_ID + ":" + email;
        if (mAccounts.containsKey(key)) {
            return Tasks.forException(emailInUse());
        }
        FirebaseUser user = new FirebaseUser(this, email, null, null);
        user.mPassword = password;
        mAccounts.put(key, user);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signedIn(find(credential));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized void signOut() {
        setCurrentUser(null);
    }

    synchronized void addVerification(String verificationId, String phoneNumber, String code) {
        mVerifications.put(verificationId, new String[]{phoneNumber, code});
    }

    synchronized Task<Void> updateEmail(FirebaseUser user, String email) {
        String key = EmailAuthProvider.PROVIDER_ID + ":" + email;
        if (mAccounts.containsKey(key)) {
            return Tasks.forException(emailInUse());
        }
        if (user.mPassword != null) {
            mAccounts.remove(EmailAuthProvider.PROVIDER_ID + ":" + user.mEmail);
            mAccounts.put(key, user);
        }
        user.mEmail = email;
        return Tasks.forResult(null);
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        try {
            if (find(credential) != user) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_USER_MISMATCH",
                        "The credential does not belong to this user.");
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    private FirebaseUser find(AuthCredential credential) throws FirebaseAuthException {
        String account = credential.mId;
        if (credential.mProvider.equals(PhoneAuthProvider.PROVIDER_ID)) {
            String[] sent = mVerifications.get(credential.mId);
            if (sent == null || !sent[1].equals(credential.mSecret)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The SMS verification code is invalid.");
            }
            account = sent[0];
        }
        String key = credential.mProvider + ":" + account;
        FirebaseUser user = mAccounts.get(key);
        if (credential.mProvider.equals(EmailAuthProvider.PROVIDER_ID)) {
            if (user == null) {
                throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user with this e-mail.");
            }
            if (!user.mPassword.equals(credential.mSecret)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid.");
            }
        } else if (user == null) {
            user = credential.mProvider.equals(PhoneAuthProvider.PROVIDER_ID)
                    ? new FirebaseUser(this, null, account, null) : new FirebaseUser(this, null, null, null);
            mAccounts.put(key, user);
        }
        return user;
    }

    /**
     * Here this case is a plain FirebaseAuthException; the real client reports it as a
     * FirebaseAuthUserCollisionException.
     */
    private static FirebaseAuthException emailInUse() {
        return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
    }

    /**
     * The task returned here is already complete and the current user is already set, whereas the
     * real client completes sign-in asynchronously after a server round trip.
     */
    private Task<AuthResult> signedIn(final FirebaseUser user) {
        setCurrentUser(user);
        return Tasks.forResult((AuthResult) () -> user);
    }

    private void setCurrentUser(FirebaseUser user) {
        if (user != mCurrentUser) {
            mCurrentUser = user;
            for (AuthStateListener listener : mListeners) {
                tell(listener);
            }
        }
    }

    private void tell(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }
}
