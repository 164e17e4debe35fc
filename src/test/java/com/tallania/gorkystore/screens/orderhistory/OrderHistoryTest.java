/*
 * Checks the order history screen and the price totals its presenter computes. orderHistory shows
 * that a SENT delivery alone leaves the empty-history placeholder, while DONE and CANCELED
 * deliveries appear as rows without a remove button. The second test calls toDeliveryModels
 * directly, using products written to Firebase, and waits for them to reach Room first.
 */
package com.tallania.gorkystore.screens.orderhistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.delivery.Delivery;
import com.tallania.gorkystore.screens.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tallania.gorkystore.TestSupport.*;
import static com.tallania.gorkystore.interactors.InteractorsTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    @Test
    public void orderHistory() {
        putProducts(product("a", "Red Shirt", "1000", 20, "", true));
        signUp("ann@shop.io", "secret1");
        deliver(uid(), Delivery.Status.SENT, "a");
        OrderHistoryActivity history = openFromDrawer(R.id.nav_order_history, OrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.orders);
        // With only a SENT delivery, the list holds the single no_history_orders placeholder row.
        assertEquals(Arrays.asList(history.getString(R.string.no_history_orders)), texts(orders));
        deliver(uid(), Delivery.Status.DONE, "a");
        deliver(uid(), Delivery.Status.CANCELED, "a");
        // There are two rows, one for each finished delivery, and one of them shows the label
        // "Delivered".
        waitUntil(() -> orders.getAdapter().getItemCount() == 2 && texts(orders).contains("Delivered"));

        List<String> row = texts(orders.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Red Shirt", "1000")));
        assertNotEquals(View.VISIBLE, orders.getChildAt(0).findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void historyTotalsTakeTheFirstNumberOfEachPrice() {
        Map<String, Object> products = new HashMap<>();
        // Each price is stored as raw text so parsing can be checked on odd inputs.
        String[][] prices = {{"a", "1 200 rub"}, {"b", "abc"}, {"c", "99999999999"}, {"d", "x25y7"}};
        for (String[] price : prices) {
            Map<String, Object> product = new HashMap<>();
            product.put("id", price[0]);
            product.put("price", price[1]);
            products.put(price[0], product);
        }
        FirebaseDatabase.getInstance().getReference("products").setValue(products);
        // A null view is enough here because only toDeliveryModels is called.
        OrderHistoryPresenterImpl presenter = new OrderHistoryPresenterImpl(null, App.getComponent().productInteractor());
        waitUntil(() -> io(() -> App.getComponent().appDatabase().productsDao().getProductByIdSync("d")) != null);

        // Worked totals: the first delivery gives 1 from "1 200 rub", and neither "abc" nor the
        // eleven-digit price adds anything, while "gone" has no product, so only three products
        // are listed; the second gives 25 from "x25y7" plus 1, for 26.
        List<ProfileFragment.DeliveryModel> models = io(() -> presenter.toDeliveryModels(Arrays.asList(
                deliver("u", Delivery.Status.DONE, "a", "b", "c", "gone"), deliver("u", Delivery.Status.DONE, "d", "a"))));

        assertEquals(1, models.get(0).mPrice);
        assertEquals(3, models.get(0).mProducts.size());
        assertEquals(26, models.get(1).mPrice);
    }
}
