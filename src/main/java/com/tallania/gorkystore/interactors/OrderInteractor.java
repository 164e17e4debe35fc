/*
 * Wraps the Firebase Realtime Database node "orders" in RxJava streams that create, remove, update
 * and watch deliveries, stored as orders/<uid>/<order key>. The per-user methods read the
 * signed-in user when they are called, not when subscribed. If nobody is signed in, they return a
 * stream that fails at once with NotAuthorizedException. Writes are one-shot Singles that finish
 * from the Firebase task or completion callback. Reads are Flowables backed by a value listener
 * that sends the whole filtered list again on every change and detaches when the subscriber
 * cancels. Active and finished lists are split by comparing the stored integer status with the
 * ordinal of the DONE constant.
 */
package com.tallania.gorkystore.interactors;

import android.text.TextUtils;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.AppDatabase;
import com.tallania.gorkystore.data.storage.PreferencesManager;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.exceptions.NotAuthorizedException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderInteractor {

    protected static final String ORDERS = "orders";

    protected AppDatabase mAppDatabase;

    protected DatabaseReference mOrdersRef;

    protected PreferencesManager mPreferencesManager;

    /**
     * Field initializers run before the constructor body, so this instance already exists when the
     * constructor resolves mOrdersRef from it.
     */
    protected FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();

    @Inject
    public OrderInteractor(AppDatabase database,
                           PreferencesManager preferencesManager) {
        mAppDatabase = database;
        // Every method builds its paths from this root reference; each user's orders live one
        // level below it, keyed by Firebase uid.
        mOrdersRef = mDatabase.getReference(ORDERS);
        mPreferencesManager = preferencesManager;
    }

    public Single<Boolean> createDelivery(Delivery delivery) {
        // Default result when no user is signed in; it is replaced below only if a user exists at
        // call time.
        Single<Boolean> deliveryCreateCompleted = Single.error(new NotAuthorizedException());
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            final DatabaseReference reference = mOrdersRef.child(user.getUid());
            // The body runs once per subscription, so subscribing twice pushes two separate orders
            // with different keys.
            deliveryCreateCompleted = Single.create(emitter -> {
                // generate id for new order
                final String key = reference.push().getKey();
                // push() makes the key locally without a server round trip. The Delivery passed in
                // is mutated with id, owner uid and creation time before it is written, so the
                // caller's object carries these values afterwards.
                delivery.setId(key);
                delivery.setUserId(user.getUid());
                delivery.setCreated(System.currentTimeMillis());
                reference.child(key)
                        .setValue(delivery)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // isSuccessful() is true on this branch, so the Single only ever
                                // succeeds with true; failures arrive only through onError.
                                emitter.onSuccess(task.isSuccessful());
                            } else {
                                emitter.onError(task.getException());
                            }
                        });
            });
        }
        return deliveryCreateCompleted;
    }

    public Single<Boolean> removeDelivery(String orderId) {
        Single<Boolean> deliveryRemoveCompleted = Single.error(new NotAuthorizedException());
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            final DatabaseReference reference = mOrdersRef.child(user.getUid());
            deliveryRemoveCompleted = Single.create(emitter -> {
                // The order is read once before deleting, so the status check uses the stored
                // value rather than a copy held by the caller.
                final DatabaseReference orderRef = reference.child(orderId);
                orderRef
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                Delivery delivery = dataSnapshot.getValue(Delivery.class);
                                // Only orders still in PROCESSING may be removed. A missing order
                                // (null snapshot value) or any other status fails with the
                                // cant_remove_accepted_order message.
                                if (delivery != null && delivery.getStatus() == Delivery.Status.PROCESSING.ordinal()) {
                                    orderRef.removeValue((databaseError, databaseReference) -> {
                                        if (databaseError == null) {
                                            emitter.onSuccess(true);
                                        } else {
                                            emitter.onError(databaseError.toException());
                                        }
                                    });
                                } else {
                                    emitter.onError(new BaseException(R.string.cant_remove_accepted_order));
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                // A failed or denied read is forwarded as the subscriber's error,
                                // and nothing is removed.
                                emitter.onError(databaseError.toException());
                            }
                        });
            });
        }
        return deliveryRemoveCompleted;
    }

    public Flowable<List<Delivery>> getDeliveries() {
        Flowable<List<Delivery>> deliveries = Flowable.error(new NotAuthorizedException());
        // The user is read once here and captured, so a later sign-out or account switch does not
        // change the path this stream listens on.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            final DatabaseReference reference = mOrdersRef.child(user.getUid());
            // Each subscription attaches its own listener. Firebase calls onDataChange with the
            // current contents right away and again after every change under this user's node.
            // With DROP, any list that arrives while the subscriber has no outstanding request is
            // discarded.
            deliveries = Flowable.create(emitter -> {
                ValueEventListener listener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Cancelling the subscription detaches the listener; a change that
                        // still arrives after it completes the stream.
                        if (dataSnapshot.getKey().equals(user.getUid()) && !emitter.isCancelled()) {
                            // A new list is built on every change, so subscribers get complete
                            // snapshots rather than differences; a user with no orders gets an
                            // empty list.
                            List<Delivery> orders = new ArrayList<>();
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                orders.add(snapshot.getValue(Delivery.class));
                            }
                            emitter.onNext(orders);
                        } else if (emitter.isCancelled()) {
                            // Reached only once the emitter is cancelled: the listener detaches
                            // itself, and the stream is completed.
                            reference.removeEventListener(this);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                });
                // Runs on dispose or cancel and removes the listener; without it the listener
                // would keep firing and holding the emitter after the subscriber left.
                emitter.setCancellable(() -> reference.removeEventListener(listener));

            }, BackpressureStrategy.DROP);
        }
        return deliveries;
    }

    public Flowable<List<Delivery>> getActiveDeliveries() {
        Flowable<List<Delivery>> deliveries = Flowable.error(new NotAuthorizedException());
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            final DatabaseReference reference = mOrdersRef.child(user.getUid());
            deliveries = Flowable.create(emitter -> {
                ValueEventListener listener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getKey().equals(user.getUid()) && !emitter.isCancelled()) {
                            List<Delivery> orders = new ArrayList<>();
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                Delivery delivery = snapshot.getValue(Delivery.class);
                                // Status is stored as an enum ordinal, so active means any status
                                // declared before DONE. Reordering the Status constants would
                                // change how existing records are classified.
                                if (delivery != null && delivery.getStatus() < Delivery.Status.DONE.ordinal()) {
                                    orders.add(delivery);
                                }
                            }
                            emitter.onNext(orders);
                        } else if (emitter.isCancelled()) {
                            reference.removeEventListener(this);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                });
                // Same cleanup as in getDeliveries; each subscriber removes only its own listener.
                emitter.setCancellable(() -> reference.removeEventListener(listener));

            }, BackpressureStrategy.DROP);
        }
        return deliveries;
    }

    public Flowable<List<Delivery>> getInActiveDeliveries() {
        Flowable<List<Delivery>> deliveries = Flowable.error(new NotAuthorizedException());
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            final DatabaseReference reference = mOrdersRef.child(user.getUid());
            deliveries = Flowable.create(emitter -> {
                ValueEventListener listener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getKey().equals(user.getUid()) && !emitter.isCancelled()) {
                            List<Delivery> orders = new ArrayList<>();
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                Delivery delivery = snapshot.getValue(Delivery.class);
                                // Complement of getActiveDeliveries: DONE and every status
                                // declared after it count as finished. Within one change, each
                                // non-null delivery lands in exactly one of the two lists.
                                if (delivery != null && delivery.getStatus() >= Delivery.Status.DONE.ordinal()) {
                                    orders.add(delivery);
                                }
                            }
                            emitter.onNext(orders);
                        } else if (emitter.isCancelled()) {
                            reference.removeEventListener(this);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                });
                // Detaches this subscription's listener when the subscriber disposes or cancels.
                emitter.setCancellable(() -> reference.removeEventListener(listener));
            }, BackpressureStrategy.DROP);
        }
        return deliveries;
    }

    /**
     * Unlike the per-user streams, this one does not check for a signed-in user and listens on the
     * whole orders root.
     */
    public Flowable<List<Delivery>> getAllDeliveries() {
        return Flowable.create(emitter -> {
            ValueEventListener listener = mOrdersRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The snapshot here is the root, so its key is "orders". Its children are
                    // users and its grandchildren are single orders, so all users' orders are
                    // flattened into one list.
                    if (dataSnapshot.getKey().equals(ORDERS) && !emitter.isCancelled()) {
                        List<Delivery> orders = new ArrayList<>();
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            for (DataSnapshot orderSnapshot : snapshot.getChildren()) {
                                orders.add(orderSnapshot.getValue(Delivery.class));
                            }
                        }
                        emitter.onNext(orders);
                    } else if (emitter.isCancelled()) {
                        mOrdersRef.removeEventListener(this);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            });
            // Removes the root listener on cancel, because a listener on the whole orders tree
            // fires on every change by any user.
            emitter.setCancellable(() -> mOrdersRef.removeEventListener(listener));
        }, BackpressureStrategy.DROP);
    }

    public Single<Boolean> updateDelivery(Delivery delivery) {
        // A null delivery, or one without an owner uid, yields false instead of an error, because
        // the path orders/<uid> cannot be built without it.
        Single<Boolean> orderUpdateCompleted = Single.just(false);
        if (delivery != null && !TextUtils.isEmpty(delivery.getUserId())) {
            DatabaseReference reference = mOrdersRef.child(delivery.getUserId());
            orderUpdateCompleted = Single.create(emitter -> {
                final String key = delivery.getId();
                // The created time is overwritten with the current time on every update. setValue
                // then replaces the whole stored order at orders/<uid>/<id> with this object.
                delivery.setCreated(System.currentTimeMillis());
                reference.child(key)
                        .setValue(delivery)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                // As in createDelivery, success always emits true and failures go
                                // to onError with the task's exception.
                                emitter.onSuccess(task.isSuccessful());
                            } else {
                                emitter.onError(task.getException());
                            }
                        });
            });
        }
        return orderUpdateCompleted;
    }

}
