/*
 * Wraps Firebase authentication and the local user table behind RxJava Singles and Flowables. The
 * constructor registers a listener that reacts to sign-in and sign-out. On sign-in it writes the
 * user into the local database and points mUsersRef at that user's node under "users". On sign-out
 * it clears mUsersRef. The sign-in, sign-up, Google and phone methods turn Firebase task callbacks
 * into Singles that emit true or fail with NotAuthorizedException. Profile reads and updates go to
 * the local row keyed by the current Firebase uid, and the phone flow chains sign-in, local read
 * and profile update in that order.
 */
package com.tallania.gorkystore.interactors;

import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.exceptions.NotAuthorizedException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class AuthInteractor {

    /**
     * Name of the remote database node under which each signed-in user's reference is placed,
     * keyed by uid.
     */
    protected static final String USER = "users";
    /**
     * Runs when Firebase reports an auth state change, keeping the local user row and mUsersRef in
     * step with whoever is signed in.
     */
    FirebaseAuth.AuthStateListener mListener = firebaseAuth -> {
        FirebaseUser user = firebaseAuth.getCurrentUser();

        Timber.d("Auth status: %b", user != null);
        if (user != null) {
            final UserEntity userEntity = new UserEntity(user);
            // The insert runs on the io scheduler; its result is not used, and a failure is only
            // logged.
            Single.fromCallable(()-> this.mAppDatabase.userDao().insertUser(userEntity)).subscribeOn(Schedulers.io()).subscribe(id -> {}, throwable -> Timber.e(throwable));
            mUsersRef = this.mDatabase.getReference(USER).child(user.getUid());
        } else {
            mUsersRef = null;
        }
    };
    private FirebaseAuth mAuth;
    protected FirebaseDatabase mDatabase;
    /**
     * Null while nobody is signed in; only the listener assigns it, so it reflects the latest auth
     * state the listener saw.
     */
    protected DatabaseReference mUsersRef;
    protected AppDatabase mAppDatabase;

    @Inject
    public AuthInteractor(AppDatabase database) {
        mAuth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance();
        mAppDatabase = database;
        // Registering in the constructor ties the local insert and mUsersRef to auth changes for
        // the life of this instance; this class never removes mListener.
        mAuth.addAuthStateListener(mListener);

    }

    public void addAuthStateListener(FirebaseAuth.AuthStateListener listener) {
        mAuth.addAuthStateListener(listener);
    }

    public void removeAuthStateListener(FirebaseAuth.AuthStateListener listener) {
        mAuth.removeAuthStateListener(listener);
    }

    /**
     * Emits true once Firebase confirms the email/password sign-in. Any failure is logged and
     * replaced by NotAuthorizedException, so callers do not receive the Firebase cause, and the
     * error is sent only while the subscriber is still attached.
     */
    public Single<Boolean> signIn(String email, String password) {
        return Single.create(emitter -> {
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if(task.isSuccessful()) {
                            emitter.onSuccess(task.isSuccessful());
                        } else if(!emitter.isDisposed()) {
                            Timber.e(task.getException());
                            emitter.onError(new NotAuthorizedException());
                        }
                    });
        });
    }

    /**
     * Same callback-to-Single pattern as signIn but creates the account; Firebase signs the new
     * user in on success, which reaches mListener and its local insert.
     */
    public Single<Boolean> signUp(String email, String password) {
        return Single.create(emitter -> {
            mAuth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if(task.isSuccessful()) {
                            emitter.onSuccess(task.isSuccessful());
                        } else if(!emitter.isDisposed()) {
                            Timber.e(task.getException());
                            emitter.onError(new NotAuthorizedException());
                        }
                    });
        });
    }

    public FirebaseUser getUser() {
        return mAuth.getCurrentUser();
    }

    /**
     * Reads the current user's row once and takes the first match for the uid; it reads the uid
     * directly, so call it only while signed in.
     */
    public Single<UserEntity> getLocalUserOnce() {
        return mAppDatabase.userDao().getUserByIdOnce(getUser().getUid()).map(users -> users.get(0));
    }

    /**
     * Unlike getLocalUserOnce, checks sign-in first and returns an error stream when nobody is
     * signed in; otherwise it emits the first row each time the query emits.
     */
    public Flowable<UserEntity> getLocalUser() {
        FirebaseUser firebaseUser = getUser();

        return firebaseUser != null ? mAppDatabase.userDao().getUserById(getUser().getUid()).map(users -> users.get(0)) : Flowable.error(new NotAuthorizedException());
    }

    public void logout() {
        mAuth.signOut();
    }

    public Single<Boolean> updateProfile(String name, String address, String phone) {
        final FirebaseUser user = mAuth.getCurrentUser();

        // The DAO's returned count decides the result: 1 row updated gives true, 0 gives false.
        // The DAO takes name, phone, address, an order unlike this method's parameters.
        return user != null ? Single.fromCallable(()->mAppDatabase.userDao().updateUser(name, phone, address, user.getUid())).map(val -> val > 0) : Single.error(new NotAuthorizedException());
    }

    public Single<Boolean> firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        return Single.create(emitter -> {
            // Only the Google ID token is passed; the access-token argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onSuccess(task.isSuccessful());
                        } else if(!emitter.isDisposed()) {
                            Timber.e(task.getException());
                            emitter.onError(new NotAuthorizedException());
                        }
                    });
        });
    }

    public Single<Boolean> firebaseAuthWithPhone(PhoneAuthCredential credential, String phoneNumber) {
        return Single.create(emitter -> {
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onSuccess(task.isSuccessful());
                        } else if(!emitter.isDisposed()) {
                            Timber.e(task.getException());
                            emitter.onError(new NotAuthorizedException());
                        }
                    });
        })
        .observeOn(Schedulers.io())
        .flatMap(aBoolean -> getLocalUserOnce())
        .flatMap(user -> updateProfile(user.getUserName(), user.getAddress(), phoneNumber));

    }

    /**
     * Emits true at once without calling Firebase when the address is unchanged; otherwise emits
     * the outcome of Firebase's email update. Fails with NotAuthorizedException when nobody is
     * signed in.
     */
    private Single<Boolean> updateEmail(String email) {
        final FirebaseUser user = mAuth.getCurrentUser();

        return user != null ? Single.create(emitter -> {
            if(!user.getEmail().equals(email)) {
                user.updateEmail(email)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                emitter.onSuccess(task.isSuccessful());
                            } else if(!emitter.isDisposed()) {
                                Timber.e(task.getException());
                                emitter.onError(new NotAuthorizedException());
                            }
                        });
            } else {
                emitter.onSuccess(true);
            }
        }) : Single.error(new NotAuthorizedException());
    }

    /**
     * Builds an email/password credential and re-verifies the given user with it, emitting true on
     * success and NotAuthorizedException on failure.
     */
    private Single<Boolean> reauthenticate(FirebaseUser user, String email, String password) {
        return Single.create(emitter -> {
            AuthCredential credential = EmailAuthProvider.getCredential(email, password);

            // Prompt the user to re-provide their sign-in credentials
            user.reauthenticate(credential)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onSuccess(task.isSuccessful());
                        } else if(!emitter.isDisposed()) {
                            Timber.e(task.getException());
                            emitter.onError(new NotAuthorizedException());
                        }
                    });
        });
    }
}
