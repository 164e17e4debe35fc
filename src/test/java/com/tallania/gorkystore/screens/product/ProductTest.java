/*
 * Exercises the product detail screen under Robolectric against products put into the store by
 * TestSupport. The tests cover opening from the catalogue, discount and size display, favourites
 * and the full-screen photo viewer. They also cover buying with and without a size dialog,
 * removing from the basket, and title-word recommendations. Basket state is checked both in the
 * local orders table and in the basket kept in preferences. The private helpers open a
 * ProductActivity by id, tap and idle, read texts and snackbars, and search view trees for a row
 * or a view of a given type.
 */
package com.tallania.gorkystore.screens.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.screens.home.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void productScreen() {
        putProducts(product("a", "Red Shirt", "1000", 20, "[\"M\",\"L\"]", true),
                product("b", "Red Cap", "500", null, "", true),
                product("c", "Blue Jeans", "700", null, "", true));
        HomeActivity home = startHome();
        RecyclerView list = home.findViewById(R.id.items_list);
        // All three products are in stock, so three rows are waited for before the shirt row is
        // tapped.
        waitUntil(() -> list.getChildCount() == 3);
        rowWith(list, "Red Shirt").performClick();
        // The click only records the intent, which is then replayed into a built ProductActivity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        RecyclerView recommendations = activity.findViewById(R.id.recommendations);
        // Of the other products, only Red Cap shares a title word with Red Shirt, so one
        // recommendation is expected.
        waitUntil(() -> recommendations.getChildCount() == 1);

        assertEquals("Red Shirt", activity.getSupportActionBar().getTitle());
        assertEquals("Red Shirt description", text(activity, R.id.product_description));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.gallery)).getAdapter().getItemCount());
        // Sizes come from the JSON array given to product, in the same order.
        assertEquals(Arrays.asList("M", "L"), texts(activity.findViewById(R.id.sizes)));
        // With a discount of 20 on 1000, the new price is 800, while the original 1000 stays in
        // product_price.
        assertEquals("800", text(activity, R.id.new_product_price));
        assertEquals("1000", text(activity, R.id.product_price));
        assertTrue(texts(recommendations).contains("Red Cap"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recommendations_wrapper).getVisibility());
        View favorite = activity.findViewById(R.id.add_to_favorites);
        // The first tap stores the id in favourites and swaps the button background to the checked
        // drawable; the second tap clears it.
        tap(favorite);
        assertEquals(Arrays.asList("a"), App.getComponent().prefsManager().getFavorites());
        assertEquals(R.drawable.ic_favorite_checked_24dp, shadowOf(favorite.getBackground()).getCreatedFromResId());
        tap(favorite);
        assertTrue(App.getComponent().prefsManager().getFavorites().isEmpty());
    }

    @Test
    public void photoViewer() throws Exception {
        ProductEntity shirt = product("a", "Red Shirt", "1000", null, "", true);
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        // A real PNG is copied to a temporary file so one photo URI can load as a bitmap,
        // alongside a file URI that does not exist.
        Files.copy(new File("src/main/res/drawable-nodpi/placeholder.png").toPath(), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shirt.setPhotos("[\"file:///photos/missing.jpg\",\"" + photo.toURI() + "\"]");
        putProducts(shirt);
        ProductActivity activity = open("a");
        RecyclerView gallery = activity.findViewById(R.id.gallery);
        waitUntil(() -> gallery.getChildCount() == 2);
        // Tapping the second gallery item opens the viewer with both photos and page 1 current, so
        // the missing first photo does not shift the index.
        gallery.getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pager = find(viewer.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The page in view shows the tapped photo, loaded as a bitmap.
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // The page in view is the one whose left edge equals the pager's scroll offset;
                // requiring a width above zero skips pages not yet laid out.
                if (page.getLeft() == pager.getScrollX() && page.getWidth() > 0) {
                    return ((ImageView) page).getDrawable() instanceof BitmapDrawable;
                }
            }
            return false;
        });
    }

    @Test
    public void buyAndRemove() {
        putProducts(product("a", "Red Shirt", "1000", null, "[\"M\",\"L\"]", true));
        ProductActivity activity = open("a");
        TextView buy = activity.findViewById(R.id.add_to_basket);
        tap(buy);
        // Because the product has sizes, tapping buy opens a size dialog listing M and L, and the
        // second row is L.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView sizes = dialog.findViewById(R.id.recycler_view);
        waitUntil(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The order is stored with size L, and the button text flips to remove_from_basket.
        waitUntil(() -> activity.getString(R.string.product_bought).equals(snackbar(activity)));
        assertEquals(1, orders().size());
        assertEquals("L", orders().get(0).getSize());
        assertEquals(activity.getString(R.string.remove_from_basket), buy.getText().toString());

        // A second tap removes the order from Room and from the preference basket.
        tap(buy);
        waitUntil(() -> activity.getString(R.string.product_removed).equals(snackbar(activity)));
        assertTrue(orders().isEmpty());
        assertEquals(activity.getString(R.string.add_to_basket), buy.getText().toString());
        assertTrue(App.getComponent().prefsManager().getProductsFromBasket().isEmpty());
    }

    @Test
    public void recommendationsShareATitleWordWithoutTheProductItself() {
        // Title words match regardless of case, so "red cap" and "Shirt Red" match Red Shirt. Red
        // Scarf is left out because its last flag is false, Blue Jeans shares no word, and the
        // shirt itself is excluded, which leaves two.
        putProducts(product("a", "Red Shirt", "1000", null, "", true),
                product("b", "red cap", "500", null, "", true),
                product("c", "Shirt Red", "700", null, "", true),
                product("d", "Red Scarf", "300", null, "", false),
                product("e", "Blue Jeans", "900", null, "", true));
        ProductActivity activity = open("a");
        RecyclerView recommendations = activity.findViewById(R.id.recommendations);
        waitUntil(() -> recommendations.getChildCount() > 0);
        assertEquals(2, recommendations.getAdapter().getItemCount());
        List<String> shown = texts(recommendations);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("red cap", "Shirt Red")));

        // A product with no matching title gets an empty list, and the whole recommendations block
        // is hidden.
        ProductActivity lonely = open("e");
        assertEquals(0, ((RecyclerView) lonely.findViewById(R.id.recommendations)).getAdapter().getItemCount());
        assertEquals(View.GONE, lonely.findViewById(R.id.recommendations_wrapper).getVisibility());
    }

    @Test
    public void buyWithoutSizesAddsAtOnce() {
        putProducts(product("b", "Red Cap", "500", null, "", true));
        ProductActivity activity = open("b");
        // No sizes hides the size block and a null discount hides the new price, leaving 500 as
        // the only price.
        assertEquals(View.GONE, activity.findViewById(R.id.sizes_wrapper).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.new_product_price).getVisibility());
        assertEquals("500", text(activity, R.id.product_price));
        tap(activity.findViewById(R.id.add_to_basket));
        // Buying goes straight to the basket with no dialog, and the stored order has a null size.
        assertNull(ShadowDialog.getLatestDialog());
        waitUntil(() -> orders().size() == 1);
        assertNull(orders().get(0).getSize());
        assertEquals(activity.getString(R.string.remove_from_basket), text(activity, R.id.add_to_basket));
    }

    @Test
    public void sizeDialogCancelBuysNothing() {
        putProducts(product("a", "Red Shirt", "1000", null, "[\"M\"]", true));
        ProductActivity activity = open("a");
        tap(activity.findViewById(R.id.add_to_basket));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(orders().isEmpty());
        assertTrue(App.getComponent().prefsManager().getProductsFromBasket().isEmpty());
        assertEquals(activity.getString(R.string.add_to_basket), text(activity, R.id.add_to_basket));
    }

    @Test
    public void basketStateAtOpen() {
        putProducts(product("a", "Red Shirt", "1000", null, "[\"M\"]", true),
                product("d", "Old Hat", "300", null, "", false));
        // The basket entry exists before the screen opens, so the button starts as remove, and one
        // tap removes it without a size dialog.
        io(() -> App.getComponent().productInteractor().addToBasketDB("a", "M").blockingGet());
        ProductActivity activity = open("a");
        assertEquals(activity.getString(R.string.remove_from_basket), text(activity, R.id.add_to_basket));
        tap(activity.findViewById(R.id.add_to_basket));
        assertNull(ShadowDialog.getLatestDialog());
        waitUntil(() -> activity.getString(R.string.product_removed).equals(snackbar(activity)));
        assertTrue(orders().isEmpty());

        // A product with the last flag false has its buy button hidden.
        assertEquals(View.GONE, open("d").findViewById(R.id.add_to_basket).getVisibility());
    }

    @Test
    public void productWithoutDescriptionOpensWithoutCrash() {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that cannot be delivered go to this handler instead of the default one, so
        // any failure while loading a null description is captured and the list must stay empty;
        // the finally restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ProductEntity shirt = product("a", "Red Shirt", "1000", null, "", true);
            shirt.setDescription(null);
            putProducts(shirt);
            ProductActivity activity = open("a");
            waitUntil(() -> "Red Shirt".equals(activity.getSupportActionBar().getTitle()));
            settle();
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /**
     * Starts a ProductActivity for the id through its newInstance intent, runs setup, and lets
     * pending work settle before returning it.
     */
    private static ProductActivity open(String id) {
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class,
                ProductActivity.newInstance(App.getComponent().context(), id)).setup().get();
        settle();
        return activity;
    }

    /** Taps a view and lets the main looper run, as ButterKnife's debounced clicks need. */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the local orders table through the io helper, blocking for the single result.
     */
    private static List<OrderEntity> orders() {
        return io(() -> App.getComponent().appDatabase().ordersDao().getOrdersOnce().blockingGet());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Returns null while no snackbar is shown, so waitUntil can poll before one appears.
        return text == null ? null : text.getText().toString();
    }

    /**
     * Only rows the RecyclerView has attached are searched; the first whose texts contain the
     * string is returned, otherwise the test fails.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Depth-first search that checks the view itself first, then each child of a ViewGroup in
     * order, returning the first match or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
