/*
 * Robolectric tests of the store's product lists: the home screen's main, favourites and basket
 * pages, the search screen and the product screen's recommendations. They check that favourite and
 * basket changes land in the default shared preferences and the orders table, and that every list
 * already open shows them. Further tests check ProductAdapter binding, ProductConverter's JSON
 * columns and ProductInteractor's flows. Products are written with the putProducts and product
 * helpers from TestSupport. Because lists fill asynchronously, each check first waits with
 * waitUntil or settle, then reads the laid-out rows through the row, heart and texts helpers.
 */
package com.tallania.gorkystore.screens;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.common.Constants;
import com.tallania.gorkystore.data.storage.order.OrderEntity;
import com.tallania.gorkystore.data.storage.product.Product;
import com.tallania.gorkystore.data.storage.product.ProductConverter;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.interactors.ProductInteractor;
import com.tallania.gorkystore.screens.adapters.ProductAdapter;
import com.tallania.gorkystore.screens.basket.BasketFragment;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment;
import com.tallania.gorkystore.screens.home.HomeActivity;
import com.tallania.gorkystore.screens.main.MainFragment;
import com.tallania.gorkystore.screens.product.ProductActivity;
import com.tallania.gorkystore.screens.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;
import io.reactivex.subscribers.TestSubscriber;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {
    /**
     * Drawable resource ids of the heart icon; heart() compares the resource a row's icon was
     * created from against these two.
     */
    private static final int OFF = R.drawable.ic_favorite_24dp, ON = R.drawable.ic_favorite_checked_24dp;

    @Test
    public void favouriteToggleInLists() {
        putProducts(product("a", "Red Shirt", "1000", 20, "", true),
                product("b", "Blue Shirt", "500", null, "", true));
        RecyclerView main = page(startHome(), MainFragment.class).findViewById(R.id.items_list);
        // The product screen is opened for "a", so its recommendations list is where "Blue Shirt"
        // is expected.
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
                ProductActivity.newInstance(App.getComponent().context(), "a")).setup().get();
        RecyclerView recommended = product.findViewById(R.id.recommendations);
        RecyclerView search = Robolectric.buildActivity(SearchActivity.class).setup().get()
                .findViewById(R.id.items_list);
        // row() gives null until a child showing the text is laid out, so each list is waited on
        // before its hearts are read.
        waitUntil(() -> row(recommended, "Blue Shirt") != null && row(search, "Blue Shirt") != null
                && row(main, "Blue Shirt") != null);
        assertEquals(OFF, heart(main, "Blue Shirt"));

        tapHeart(main, "Blue Shirt");
        // The preference holds a JSON array of product ids; tapHeart has already settled, so the
        // write is done.
        assertEquals("[\"b\"]", pref("favorite"));
        waitUntil(() -> heart(main, "Blue Shirt") == ON && heart(search, "Blue Shirt") == ON
                && heart(recommended, "Blue Shirt") == ON);
        // Only the tapped product changes; the other row in the same list keeps the empty heart.
        assertEquals(OFF, heart(search, "Red Shirt"));

        tapHeart(recommended, "Blue Shirt");
        assertEquals("[]", pref("favorite"));
        waitUntil(() -> heart(main, "Blue Shirt") == OFF && heart(search, "Blue Shirt") == OFF
                && heart(recommended, "Blue Shirt") == OFF);
    }

    @Test
    public void favouritesTab() {
        putProducts(product("a", "Red Shirt", "1000", null, "", true),
                product("b", "Blue Cap", "500", null, "", true));
        HomeActivity home = startHome();
        RecyclerView main = page(home, MainFragment.class).findViewById(R.id.items_list);
        RecyclerView favs = page(home, FavoritesFragment.class).findViewById(R.id.items_list);
        waitUntil(() -> row(main, "Red Shirt") != null);
        assertEquals(Arrays.asList("No favourite products yet"), texts(favs));

        tapHeart(main, "Red Shirt");
        waitUntil(() -> row(favs, "Red Shirt") != null);
        assertEquals(1, favs.getAdapter().getItemCount());
        assertEquals(ON, heart(favs, "Red Shirt"));

        tapHeart(favs, "Red Shirt");
        assertEquals("[]", pref("favorite"));
        waitUntil(() -> texts(favs).contains("No favourite products yet"));
        // a later product change must not bring the unfavourited product back
        for (String price : new String[]{"900", "800", "700"}) {
            putProducts(product("a", "Red Shirt", price, null, "", true));
            // Waiting for the new price in the main list proves the change reached the lists;
            // settle then gives the favourites page time to react before it is checked.
            waitUntil(() -> row(main, price) != null);
            settle();
            assertEquals(Arrays.asList("No favourite products yet"), texts(favs));
        }
    }

    @Test
    public void basketTab() throws Exception {
        ProductEntity shirt = product("a", "Red Shirt", "1000", 15, "[\"M\"]", true);
        // The photo must be a real file so the row's image can load; the placeholder resource is
        // copied to a temporary file and given as a file URI.
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.copy(new File("src/main/res/drawable-nodpi/placeholder.png").toPath(), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shirt.setPhotos("[\"" + photo.toURI() + "\"]");
        putProducts(shirt, product("b", "Blue Cap", "999", null, "", true));
        View basket = page(startHome(), BasketFragment.class);
        RecyclerView rows = basket.findViewById(R.id.recycler_view);
        View send = basket.findViewById(R.id.send_order);
        assertEquals(Arrays.asList("Your basket is empty"), texts(rows));
        // With no orders, the send button is hidden.
        assertEquals(View.GONE, send.getVisibility());

        ProductInteractor interactor = App.getComponent().productInteractor();
        settle(); // lets this interactor's own product mirror finish before the orders arrive
        io(() -> interactor.addToBasketDB("a", "M").blockingGet());
        io(() -> interactor.addToBasketDB("b", null).blockingGet());
        // Checking the child count alone could pass on a stale layout, so the last added row is
        // waited on as well.
        waitUntil(() -> rows.getChildCount() == 2 && row(rows, "Blue Cap") != null);
        // A fourth argument of 15 takes 15% off: 1000 becomes 850. The size "M" comes from the
        // order.
        assertEquals(Arrays.asList("Red Shirt", "850", "Size:", "M"), texts(row(rows, "Red Shirt")));
        // With no sale and a null size, only the title and price are shown.
        assertEquals(Arrays.asList("Blue Cap", "999"), texts(row(rows, "Blue Cap")));
        assertEquals(View.VISIBLE, send.getVisibility());
        // The image starts as the placeholder resource; a drawable from any other source means the
        // file photo was loaded.
        waitUntil(() -> shadowOf(((ImageView) row(rows, "Red Shirt").findViewById(R.id.image)).getDrawable())
                .getCreatedFromResId() != R.drawable.placeholder);

        row(rows, "Blue Cap").findViewById(R.id.remove_from_basket).performClick();
        waitUntil(() -> rows.getChildCount() == 1);
        // Removing a row updates both the "basket" preference and the orders table.
        assertEquals("[\"a\"]", pref("basket"));
        assertEquals(Arrays.asList("a"), orderIds());
        row(rows, "Red Shirt").findViewById(R.id.remove_from_basket).performClick();
        waitUntil(() -> texts(rows).contains("Your basket is empty"));
        assertEquals(View.GONE, send.getVisibility());
        assertTrue(orderIds().isEmpty());
    }

    @Test
    public void search() {
        putProducts(product("a", "Red Shirt", "1000", null, "", true),
                product("b", "Blue Cap", "500", null, "", true),
                product("c", "Hidden Shirt", "300", null, "", false));
        SearchActivity activity = openFromDrawer(R.id.nav_search, SearchActivity.class);
        RecyclerView results = activity.findViewById(R.id.items_list);
        waitUntil(() -> results.getChildCount() == 2);
        settle();
        assertNotNull(row(results, "Blue Cap"));

        // The time is taken before typing so the wait can be checked against the debounce.
        long typed = System.currentTimeMillis();
        ((android.support.v7.widget.SearchView) activity.findViewById(R.id.search_query)).setQuery("sHIRT", false);
        waitUntil(() -> results.getChildCount() == 1);
        // Results may not change until at least DEBOUNCE_TIMEOUT milliseconds after the query is
        // set.
        assertTrue(System.currentTimeMillis() - typed >= Constants.DEBOUNCE_TIMEOUT);
        assertNotNull(row(results, "Red Shirt"));

        row(results, "Red Shirt").performClick();
        // Clicking a result starts ProductActivity with the product id in the "product_id" extra.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a", opened.getStringExtra("product_id"));
        // The product screen's interactor rewrites the products table; the list keeps the query.
        List<Integer> shownCounts = new ArrayList<>();
        // Records the item count on every full data change, so a momentary unfiltered list would
        // show up as a 2.
        results.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shownCounts.add(results.getAdapter().getItemCount());
            }
        });
        Robolectric.buildActivity(ProductActivity.class, opened).setup();
        waitUntil(() -> !shownCounts.isEmpty());
        settle();
        // The list of counts is the failure message, so a failure shows every count that was seen.
        assertFalse(shownCounts.toString(), shownCounts.contains(2));
        // The filtered list must still handle favourites after the reload.
        tapHeart(results, "Red Shirt");
        assertEquals("[\"a\"]", pref("favorite"));
        waitUntil(() -> heart(results, "Red Shirt") == ON);
    }

    @Test
    public void productAdapterSalePriceNewBadgeAndDisabledOverlay() {
        // One day in milliseconds (86,400,000). A product created a day ago shows the new badge;
        // one created eight days ago does not.
        long day = 24 * 60 * 60 * 1000L;
        Product sale = ProductConverter.entityToProduct(product("a", "Scarf", "999", 15, "", true));
        sale.setCreated(System.currentTimeMillis() - day);
        Product plain = ProductConverter.entityToProduct(product("b", "Cap", "500", 0, "", true));
        plain.setCreated(System.currentTimeMillis() - 8 * day);
        // 15% off 999 is 849.15, and the sale price is 849.
        assertEquals(849, sale.getSalePrice());
        // A sale of 0 counts as no sale.
        assertFalse(plain.isSale());
        Product disabled = ProductConverter.entityToProduct(product("c", "Hat", "300", null, "", false));
        ProductAdapter adapter = new ProductAdapter(App.getComponent().context(), Arrays.asList(sale, plain, disabled));

        View first = bind(adapter, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.sale_wrapper).getVisibility());
        assertEquals("-15%", text(first, R.id.sale));
        assertEquals("849", text(first, R.id.new_product_price));
        assertEquals(View.VISIBLE, first.findViewById(R.id.new_product_price).getVisibility());
        // The old price stays in product_price with a StrikethroughSpan over all three characters,
        // while the sale price goes in new_product_price.
        Spanned struck = (Spanned) ((TextView) first.findViewById(R.id.product_price)).getText();
        assertEquals("999", struck.toString());
        assertEquals(1, struck.getSpans(0, 3, StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, first.findViewById(R.id.new_wrapper).getVisibility());

        View second = bind(adapter, 1);
        assertEquals(View.GONE, second.findViewById(R.id.sale_wrapper).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.new_product_price).getVisibility());
        assertEquals("500", text(second, R.id.product_price));
        assertEquals(View.GONE, second.findViewById(R.id.new_wrapper).getVisibility());

        // A disabled product's card is dimmed by an overlay drawn over the photo, not under it.
        View overlay = bind(adapter, 2).findViewById(R.id.card_wrapper);
        // The overlay's background is the black_alpha colour.
        assertEquals(ContextCompat.getColor(overlay.getContext(), R.color.black_alpha),
                ((ColorDrawable) overlay.getBackground()).getColor());
        ViewGroup card = (ViewGroup) overlay.getParent();
        // Being the last child of the card, the overlay is drawn over the other children.
        assertSame(overlay, card.getChildAt(card.getChildCount() - 1));
        assertNotNull(card.findViewById(R.id.product_image));
        // The photo is a sibling of the overlay, not inside it.
        assertNull(overlay.findViewById(R.id.product_image));
    }

    @Test
    public void productConverterJsonColumns() {
        // Blank and empty size entries are dropped, so four entries give [M, L].
        ProductEntity entity = product("a", "Cap", "100", null, "[\"M\", \" \", \"\", \"L\"]", true);
        Product converted = ProductConverter.entityToProduct(entity);
        assertEquals(Arrays.asList("M", "L"), converted.getSizes());
        // These photo URIs come from the product() fixture's default photos column.
        assertEquals(Arrays.asList("file:///photos/a-1.jpg", "file:///photos/a-2.jpg"), converted.getPhotos());

        // Malformed JSON and an empty string give empty lists instead of failing, and the other
        // fields still convert.
        entity.setPhotos("{broken");
        entity.setSizes("");
        converted = ProductConverter.entityToProduct(entity);
        assertTrue(converted.getPhotos().isEmpty());
        assertTrue(converted.getSizes().isEmpty());
        assertEquals("Cap", converted.getTitle());
    }

    @Test
    public void favouritesFlowEmitsCurrentListThenChanges() {
        ProductInteractor interactor = App.getComponent().productInteractor();
        TestSubscriber<List<String>> favourites = interactor.getFavoriteProducts().test();
        interactor.makeFavorite("a");
        // A basket change through prefsManager must not emit on the favourites flow.
        App.getComponent().prefsManager().addToBasket("b");
        interactor.makeFavorite("b");
        interactor.makeFavorite("a");
        interactor.uncheckFavorite("a");
        settle();
        favourites.assertValues(Arrays.asList(), Arrays.asList("a"), Arrays.asList("a", "b"), Arrays.asList("b"));
        assertTrue(interactor.isFavorite("b"));
        assertFalse(interactor.isFavorite("a"));
    }

    @Test
    public void basketKeepsPreferencesAndOrdersInStep() {
        ProductInteractor interactor = App.getComponent().productInteractor();
        Single<Boolean> add = interactor.addToBasketDB("a", "M");
        assertEquals("[\"a\"]", pref("basket"));
        assertTrue(interactor.isOnBasket("a"));
        assertTrue(orderIds().isEmpty());
        assertTrue(io(add::blockingGet));
        assertTrue(io(() -> interactor.addToBasketDB("b", null).blockingGet()));
        List<OrderEntity> orders = io(() -> interactor.getOrdersOnce().blockingGet());
        assertEquals(2, orders.size());
        for (OrderEntity order : orders) {
            // Each order keeps its own size: "M" for "a", null for "b".
            assertEquals("a".equals(order.getProductId()) ? "M" : null, order.getSize());
        }

        Single<Integer> remove = interactor.removeFromBasketDB("a");
        assertFalse(interactor.isOnBasket("a"));
        // The Single gives the number of deleted order rows.
        assertEquals(1, (int) io(remove::blockingGet));
        assertEquals(Arrays.asList("b"), orderIds());

        // clearOrders gives the number of orders deleted and clears the basket entry for "b" too.
        assertEquals(1, (int) io(interactor::clearOrders));
        assertFalse(interactor.isOnBasket("b"));
        assertTrue(orderIds().isEmpty());
    }

    /**
     * Creates a holder with a throwaway FrameLayout as parent and view type 0, binds one position
     * and returns the item view.
     */
    private static View bind(ProductAdapter adapter, int position) {
        ProductAdapter.ItemsViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(App.getComponent().context()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Looks through the home screen's attached fragments for the first of the given type, and
     * fails the test with an AssertionError if there is none.
     */
    private static View page(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type);
    }

    /**
     * Only laid-out children are searched; a child matches when any text in its subtree equals the
     * given text. Gives null when there is no match.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * The row must already be laid out; row() gives null otherwise, and the findViewById call then
     * throws.
     */
    private static int heart(RecyclerView list, String title) {
        ImageView heart = row(list, title).findViewById(R.id.fav_icon);
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    /**
     * Settles after the click so that callers can read the preference at once.
     */
    private static void tapHeart(RecyclerView list, String title) {
        row(list, title).findViewById(R.id.fav_icon).performClick();
        settle();
    }

    private static String pref(String key) {
        // Gives null when the key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(App.getComponent().context()).getString(key, null);
    }

    /**
     * Reads the orders table through the DAO directly, not through the interactor.
     */
    private static List<String> orderIds() {
        List<String> ids = new ArrayList<>();
        for (OrderEntity order : io(() -> App.getComponent().appDatabase().ordersDao().getOrdersOnce().blockingGet())) {
            ids.add(order.getProductId());
        }
        return ids;
    }
}
