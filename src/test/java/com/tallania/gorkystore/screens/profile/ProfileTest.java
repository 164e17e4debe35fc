/*
 * Tests the profile screen inside the home activity's user tab under Robolectric. The tests cover
 * the user's fields and order rows, sign-out, removing orders through a confirmation dialog,
 * editing through the update form, and the delivery models the presenter builds. Each screen check
 * finds its fragment through userScreen and polls with waitUntil, because the tab swaps its child
 * fragment after asynchronous work. Products, the account and deliveries are set up before the
 * profile is opened.
 */
package com.tallania.gorkystore.screens.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.common.utils.DateUtils;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.data.storage.user.UserEntity;
import com.tallania.gorkystore.screens.home.HomeActivity;
import com.tallania.gorkystore.screens.home.HomeScreens;
import com.tallania.gorkystore.screens.login.LoginFragmentNew;
import com.tallania.gorkystore.screens.updateuser.UpdateUserFragment;
import com.tallania.gorkystore.screens.user.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import static com.tallania.gorkystore.TestSupport.*;
import static com.tallania.gorkystore.interactors.InteractorsTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Returns the fragment in the user tab's child container, or null while no UserFragment is
     * attached. Callers look it up again on every check, because the tab replaces that child on
     * sign-out and on edits.
     */
    private static Fragment userScreen(HomeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                return fragment.getChildFragmentManager().findFragmentById(R.id.user_container);
            }
        }
        return null;
    }

    /**
     * Picks the pager page by the ordinal of HomeScreens.USER, so the pager's pages must follow
     * the enum's order. It then waits until a ProfileFragment with a created view is shown.
     */
    private static View openProfile(HomeActivity activity) {
        ((ViewPager) activity.findViewById(R.id.navigation_view_pager)).setCurrentItem(HomeScreens.USER.ordinal());
        waitUntil(() -> userScreen(activity) instanceof ProfileFragment && userScreen(activity).getView() != null);
        return userScreen(activity).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Taps remove on the first visible row, then confirms with the positive button of the latest
     * dialog. The remove click must have opened an AlertDialog, or the cast fails.
     */
    private static void removeFirstOrder(RecyclerView orders) {
        orders.getChildAt(0).findViewById(R.id.remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns null when no snackbar is in the window, so callers poll it with waitUntil.
     */
    private static String snackbar(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void profile() {
        putProducts(product("a", "Red Shirt", "1000", 20, "", true), product("b", "Blue Cap", "500", null, "", true));
        signUp("ann@shop.io", "secret1");
        HomeActivity activity = startHome();
        // The orders arrive once the catalogue is local: the profile prices them when they change.
        Delivery sent = deliver(uid(), Delivery.Status.SENT, "a", "b");
        deliver(uid(), Delivery.Status.DONE, "b");
        View profile = openProfile(activity);
        RecyclerView orders = profile.findViewById(R.id.orders);
        // Waiting on the priced total, not only on a row, means the assertions below see the
        // finished row.
        waitUntil(() -> texts(orders).contains("1300"));

        String blank = activity.getString(R.string.empty_field);
        // Unset name, phone and address all show the empty_field placeholder; only the sign-up
        // e-mail is filled.
        assertEquals(Arrays.asList(blank, "ann@shop.io", blank, blank), Arrays.asList(text(profile, R.id.name),
                text(profile, R.id.email), text(profile, R.id.phone), text(profile, R.id.address)));
        // Two deliveries exist, but only the SENT one is listed; the DONE one is left out.
        assertEquals(1, orders.getAdapter().getItemCount());
        List<String> row = texts(orders);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Red Shirt", "Blue Cap", "Sent",
                DateUtils.convertTimeInMsToDate(sent.getCreated()))));

        profile.findViewById(R.id.sign_out).performClick();
        // Signing out makes the same tab show the login fragment.
        waitUntil(() -> userScreen(activity) instanceof LoginFragmentNew);
    }

    @Test
    public void removeOrder() {
        signUp("ann@shop.io", "secret1");
        Delivery processing = deliver(uid(), Delivery.Status.PROCESSING, "a");
        Delivery accepted = deliver(uid(), Delivery.Status.ACCEPTED, "a");
        HomeActivity activity = startHome();
        RecyclerView orders = openProfile(activity).findViewById(R.id.orders);
        // removeFirstOrder acts on row 0, and the next wait shows that this row was the PROCESSING
        // order.
        waitUntil(() -> orders.getAdapter().getItemCount() == 2 && texts(orders).contains("Processing"));

        removeFirstOrder(orders);
        waitUntil(() -> orders.getAdapter().getItemCount() == 1 && texts(orders).contains("Accepted"));
        // Removing an order also deletes the stored delivery, not just its row.
        assertNull(stored(uid(), processing.getId()));
        removeFirstOrder(orders);
        // An ACCEPTED order is refused: a snackbar explains why and the stored delivery stays.
        waitUntil(() -> snackbar(activity) != null);
        assertEquals(activity.getString(R.string.cant_remove_accepted_order), snackbar(activity));
        assertNotNull(stored(uid(), accepted.getId()));
    }

    @Test
    public void updateProfile() {
        signUp("ann@shop.io", "secret1");
        HomeActivity activity = startHome();
        View profile = openProfile(activity);
        // The DAO update below needs the local user row that sign-up leads to, so the test waits
        // until that row can be read.
        waitUntil(() -> io(() -> App.getComponent().appDatabase().userDao().getUserByIdSync(uid())) != null);
        // The arguments go name, phone, address, as the form assertions below confirm.
        io(() -> App.getComponent().appDatabase().userDao().updateUser("Ann", "555", "Old St", uid()));

        profile.findViewById(R.id.change_user).performClick();
        // The form must open prefilled from the local row, so the wait also checks that the name
        // field shows Ann.
        waitUntil(() -> userScreen(activity) instanceof UpdateUserFragment && text(userScreen(activity).getView(), R.id.name).equals("Ann"));
        View form = userScreen(activity).getView();
        assertEquals(Arrays.asList("Old St", "555"), Arrays.asList(text(form, R.id.address), text(form, R.id.phone)));
        ((TextView) form.findViewById(R.id.name)).setText("Ann Lee");
        ((TextView) form.findViewById(R.id.address)).setText("New St 2");
        ((TextView) form.findViewById(R.id.phone)).setText("777");
        form.findViewById(R.id.update_button).performClick();

        // Including the new name in the wait ensures the view read next already shows the saved
        // values.
        waitUntil(() -> userScreen(activity) instanceof ProfileFragment && userScreen(activity).getView() != null
                && text(userScreen(activity).getView(), R.id.name).equals("Ann Lee"));
        View shown = userScreen(activity).getView();
        assertEquals(Arrays.asList("New St 2", "777"), Arrays.asList(text(shown, R.id.address), text(shown, R.id.phone)));
        // Confirms the edit reached the local database, not only the screen.
        UserEntity row = io(() -> App.getComponent().appDatabase().userDao().getUserByIdSync(uid()));
        assertEquals(Arrays.asList("Ann Lee", "New St 2", "777"), Arrays.asList(row.getUserName(), row.getAddress(), row.getPhone()));
    }

    @Test
    public void profileTotalOfSalePricesSkipsMissingProducts() {
        putProducts(product("a", "Red Shirt", "1000", 20, "", true), product("b", "Blue Cap", "500", null, "", true));
        // Product c is written straight to the database with only an id and a price that is not a
        // number.
        Map<String, Object> odd = new HashMap<>();
        odd.put("id", "c");
        odd.put("price", "n/a");
        FirebaseDatabase.getInstance().getReference("products/c").setValue(odd);
        // Only the product interactor is supplied; the presenter is called directly, without a
        // screen.
        ProfilePresenterImpl presenter = new ProfilePresenterImpl(null, null, App.getComponent().productInteractor());
        waitUntil(() -> io(() -> App.getComponent().appDatabase().productsDao().getProductByIdSync("c")) != null);
        // Of the four ids, gone has no product, while c exists but has an unusable price.
        Delivery delivery = deliver("u", Delivery.Status.PROCESSING, "a", "gone", "b", "c");

        ProfileFragment.DeliveryModel model = io(() -> presenter.toDeliveryModels(Arrays.asList(delivery))).get(0);

        // The total stays the 1300 shown for a and b in the profile test, so neither gone nor c
        // adds to it, and three of the four ids are kept as products.
        assertEquals(1300, model.mPrice);
        assertEquals(3, model.mProducts.size());
    }
}
