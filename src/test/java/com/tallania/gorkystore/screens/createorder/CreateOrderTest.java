/*
 * Drives order checkout through Robolectric activities against the app's Firebase and Room
 * storage. createOrder follows the whole path: a signed-up user with a basket item and a saved
 * profile taps send on the basket tab. The CreateOrderActivity that opens is prefilled from that
 * profile, and sending stores one delivery under orders/<uid> and empties both basket stores.
 * fieldChecksThenAuthorization covers the form checks and the signed-out case on a single
 * activity. The private helpers wrap clicks, text reads and a one-shot Firebase read, each
 * followed by running the main looper.
 */
package com.tallania.gorkystore.screens.createorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.user.UserDao;
import com.tallania.gorkystore.screens.basket.BasketFragment;
import com.tallania.gorkystore.screens.home.HomeActivity;
import com.tallania.gorkystore.screens.home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {

    @Test
    public void createOrder() {
        signUp("ann@shop.test", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        putProducts(product("a", "Red Shirt", "1000", null, "[\"M\"]", true));
        io(() -> App.getComponent().productInteractor().addToBasketDB("a", "M").blockingGet());
        HomeActivity home = startHome();
        UserDao users = App.getComponent().appDatabase().userDao();
        // updateUser runs only after the row for uid exists in Room, because the profile values
        // written here are what the order screen later prefills.
        waitUntil(() -> io(() -> users.getUserByIdSync(uid)) != null);
        io(() -> users.updateUser("Ann", "+7 900", "Main st 1", uid));
        ((ViewPager) home.findViewById(R.id.navigation_view_pager)).setCurrentItem(HomeScreens.BASKET.ordinal());
        // The basket fragment is looked up after the pager switch, and the test waits for its send
        // button to become visible before tapping it.
        View send = fragment(home, BasketFragment.class).getView().findViewById(R.id.send_order);
        waitUntil(() -> send.getVisibility() == View.VISIBLE);
        tap(send);
        // Robolectric records the started activity instead of launching it, so the recorded intent
        // is replayed into a fresh CreateOrderActivity and the extras the basket passed reach it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        // The address is prefilled asynchronously from the stored profile, so the test waits for
        // it before checking the name and phone set in the same profile update.
        waitUntil(() -> text(activity, R.id.address).equals("Main st 1"));
        assertEquals("Ann", text(activity, R.id.name));
        assertEquals("+7 900", text(activity, R.id.phone));

        tap(activity.findViewById(R.id.send_button));
        waitUntil(activity::isFinishing);
        // The delivery is read straight from Firebase under orders/<uid>; exactly one child means
        // a single send created a single delivery.
        List<DataSnapshot> stored = deliveries(uid);
        assertEquals(1, stored.size());
        Delivery delivery = stored.get(0).getValue(Delivery.class);
        // The stored id must equal the child's key, so the record carries its own push key.
        assertEquals(stored.get(0).getKey(), delivery.getId());
        assertEquals(uid, delivery.getUserId());
        assertEquals("Ann", delivery.getName());
        assertEquals("Main st 1", delivery.getAddress());
        assertEquals("+7 900", delivery.getPhone());
        assertTrue(delivery.getCreated() > 0);
        // Status is stored as the enum ordinal, so a new order is saved as PROCESSING.ordinal().
        assertEquals(Delivery.Status.PROCESSING.ordinal(), delivery.getStatus());
        assertEquals(1, delivery.getOrders().size());
        assertEquals("a", delivery.getOrders().get(0).getProductId());
        assertEquals("M", delivery.getOrders().get(0).getSize());
        // After sending, both the basket held in preferences and the local orders table must be
        // empty.
        assertTrue(App.getComponent().prefsManager().getProductsFromBasket().isEmpty());
        assertTrue(io(() -> App.getComponent().appDatabase().ordersDao().getOrdersOnce().blockingGet()).isEmpty());
    }

    @Test
    public void fieldChecksThenAuthorization() {
        // The activity starts from the newInstance intent while no user is signed in, which is
        // what lets the last check show the not-authorized message.
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class,
                CreateOrderActivity.newInstance(App.getComponent().context())).setup().get();
        settle();
        // An empty address, and then an empty phone, each produce the fill_fields snackbar; only
        // one field is missing at a time.
        fill(activity, "Ann", "", "+7 900");
        assertEquals(activity.getString(R.string.fill_fields), snackbar(activity));
        fill(activity, "Ann", "Main st 1", "");
        assertEquals(activity.getString(R.string.fill_fields), snackbar(activity));
        fill(activity, "Ann", "Main st 1", "+7 900");
        // With all fields filled but nobody signed in, the snackbar switches to not_authorized and
        // the activity stays open.
        waitUntil(() -> activity.getString(R.string.not_authorized).equals(snackbar(activity)));
        assertFalse(activity.isFinishing());

        signUp("bob@shop.test", "secret1");
        // After signing up, an empty name is still accepted: the activity finishes and the stored
        // delivery has the address.
        fill(activity, "", "Main st 1", "+7 900");
        waitUntil(activity::isFinishing);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Main st 1", deliveries(uid).get(0).getValue(Delivery.class).getAddress());
    }

    /**
     * Overwrites all three fields, taps send, then lets pending work run, including main-looper
     * posts up to 500 ms ahead, so a snackbar or finish caused by the tap is in place when the
     * caller checks.
     */
    private static void fill(CreateOrderActivity activity, String name, String address, String phone) {
        ((TextView) activity.findViewById(R.id.name)).setText(name);
        ((TextView) activity.findViewById(R.id.address)).setText(address);
        ((TextView) activity.findViewById(R.id.phone)).setText(phone);
        tap(activity.findViewById(R.id.send_button));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Collects the child snapshots under orders/<uid> from one value event; idling the main looper
     * before returning lets the listener fill the list, and a cancelled read leaves it empty.
     */
    private static List<DataSnapshot> deliveries(String uid) {
        List<DataSnapshot> found = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("orders").child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        for (DataSnapshot child : snapshot.getChildren()) found.add(child);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    /**
     * Returns the first fragment of the given type in the home activity's support fragment
     * manager, failing the test with an AssertionError when none is attached.
     */
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * performClick returns true only when a click listener handled the tap, so the assert catches
     * an unwired button; idling the main looper then runs what the click posted.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the Design library's snackbar text view and expects a snackbar to be on screen.
     */
    private static String snackbar(Activity activity) {
        return text(activity, android.support.design.R.id.snackbar_text);
    }
}
