package com.tallania.gorkystore.interactors;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.exceptions.BaseException;
import com.tallania.gorkystore.exceptions.NotAuthorizedException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class InteractorsTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    public static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** Writes a delivery of the products under orders/<uid>/<push key>, as the shop does. */
    public static Delivery deliver(String uid, Delivery.Status status, String... productIds) {
        List<OrderEntity> orders = new ArrayList<>();
        for (String id : productIds) {
            OrderEntity order = new OrderEntity();
            order.setProductId(id);
            orders.add(order);
        }
        Delivery delivery = new Delivery(orders, "Ann", "Main St 1", "555");
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("orders").child(uid).push();
        delivery.setId(ref.getKey());
        delivery.setUserId(uid);
        delivery.setCreated(1500000000000L);
        delivery.setStatus(status.ordinal());
        ref.setValue(delivery);
        return delivery;
    }

    public static Delivery stored(String uid, String key) {
        Object[] box = {null, false};
        FirebaseDatabase.getInstance().getReference("orders/" + uid + "/" + key)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        box[0] = snapshot.getValue(Delivery.class);
                        box[1] = true;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        waitUntil(() -> (Boolean) box[1]);
        return (Delivery) box[0];
    }

    private static OrderInteractor orders() {
        return new OrderInteractor(App.getComponent().appDatabase(), App.getComponent().prefsManager());
    }

    private static List<String> ids(List<Delivery> deliveries) {
        List<String> ids = new ArrayList<>();
        for (Delivery delivery : deliveries) ids.add(delivery.getId());
        return ids;
    }

    private static List<Delivery> last(Flowable<List<Delivery>> flowable, int size) {
        TestSubscriber<List<Delivery>> subscriber = flowable.test();
        waitUntil(() -> subscriber.valueCount() > 0 && subscriber.values().get(subscriber.valueCount() - 1).size() == size);
        subscriber.dispose();
        return subscriber.values().get(subscriber.valueCount() - 1);
    }

    private static <T> TestObserver<T> await(TestObserver<T> observer) {
        waitUntil(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @Test
    public void imageUpload() throws Exception {
        System.setProperty("firebase.storage.dir", mFolder.getRoot().getPath());
        File photo = mFolder.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Product product = new Product().setId("p9");

        TestObserver<String> upload = await(new StorageInteractor().uploadFile(photo.getPath(), product).test());

        File copy = new File(mFolder.getRoot(), "images/p9/photo.jpg");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        upload.assertValue(Uri.fromFile(copy).toString());
        await(new StorageInteractor().uploadFile(mFolder.getRoot() + "/none.jpg", product).test())
                .assertError(FileNotFoundException.class);
    }

    @Test
    public void orderAdministrationCalls() {
        signUp("bob@shop.io", "secret1");
        Delivery other = deliver("someone", Delivery.Status.ACCEPTED, "a");
        Delivery mine = deliver(uid(), Delivery.Status.PROCESSING, "a");
        OrderInteractor interactor = orders();

        assertEquals(Collections.singletonList(mine.getId()), ids(last(interactor.getDeliveries(), 1)));
        assertTrue(ids(last(interactor.getAllDeliveries(), 2)).containsAll(Arrays.asList(mine.getId(), other.getId())));
        assertEquals(1, last(interactor.getActiveDeliveries(), 1).size());

        other.setStatus(Delivery.Status.DONE.ordinal());
        await(interactor.updateDelivery(other).test()).assertValue(true);
        assertEquals(Delivery.Status.DONE.ordinal(), stored("someone", other.getId()).getStatus());
        mine.setStatus(Delivery.Status.DONE.ordinal());
        await(interactor.updateDelivery(mine).test()).assertValue(true);
        assertEquals(Delivery.Status.DONE.ordinal(), stored(uid(), mine.getId()).getStatus());
        assertEquals(mine.getId(), last(interactor.getInActiveDeliveries(), 1).get(0).getId());
        assertEquals(0, last(interactor.getActiveDeliveries(), 0).size());
    }

    @Test
    public void activeAndInactiveSplitByStatus() {
        signUp("bob@shop.io", "secret1");
        for (Delivery.Status status : Delivery.Status.values()) deliver(uid(), status, "a");
        List<Integer> active = new ArrayList<>();
        for (Delivery delivery : last(orders().getActiveDeliveries(), 3)) active.add(delivery.getStatus());
        List<Integer> inactive = new ArrayList<>();
        for (Delivery delivery : last(orders().getInActiveDeliveries(), 2)) inactive.add(delivery.getStatus());

        assertEquals(Arrays.asList(0, 1, 2), active);
        assertEquals(Arrays.asList(3, 4), inactive);
        FirebaseAuth.getInstance().signOut();
        orders().getActiveDeliveries().test().assertError(NotAuthorizedException.class);
        orders().getInActiveDeliveries().test().assertError(NotAuthorizedException.class);
    }

    @Test
    public void removalOnlyWhileProcessing() {
        signUp("bob@shop.io", "secret1");
        for (Delivery.Status status : Delivery.Status.values()) {
            Delivery delivery = deliver(uid(), status, "a");
            TestObserver<Boolean> removal = await(orders().removeDelivery(delivery.getId()).test());
            if (status == Delivery.Status.PROCESSING) {
                removal.assertValue(true);
                assertNull(stored(uid(), delivery.getId()));
            } else {
                assertEquals(R.string.cant_remove_accepted_order,
                        ((BaseException) removal.errors().get(0)).getMessageResource());
                assertNotNull(stored(uid(), delivery.getId()));
            }
        }
        TestObserver<Boolean> missing = await(orders().removeDelivery("nope").test());
        assertEquals(R.string.cant_remove_accepted_order, ((BaseException) missing.errors().get(0)).getMessageResource());
    }
}
