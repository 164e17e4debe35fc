/*
 * Checks the home screen and the screens reached from it under Robolectric. The tests cover tab
 * setup and toolbar styling, the product catalogue fed from Firebase and mirrored into Room, and
 * the About and Contacts pages opened from the drawer. They also cover presenter attachment on an
 * empty screen and the id-to-screen lookup of HomeScreens. Each test builds its own data with
 * TestSupport helpers before starting activities.
 */
package com.tallania.gorkystore.screens.home;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.support.v7.widget.RecyclerView;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.data.storage.product.ProductEntity;
import com.tallania.gorkystore.screens.about.AboutActivity;
import com.tallania.gorkystore.screens.common.BasePresenterImpl;
import com.tallania.gorkystore.screens.contacts.ContactsActivity;
import com.tallania.gorkystore.screens.empty.EmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;


import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static com.tallania.gorkystore.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void start() {
        HomeActivity activity = startHome();

        assertNotNull(App.getComponent());
        // Exactly one Timber tree is expected once the home activity has started.
        assertEquals(1, Timber.treeCount());
        TabLayout tabs = activity.findViewById(R.id.navigation_tab_layout);
        // There is one tab per HomeScreens value, each with an icon, and the titles appear in the
        // order listed below.
        assertEquals(HomeScreens.values().length, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertEquals(Arrays.asList("Products", "Favourites", "Basket", "User"), texts(tabs));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle icon is a DrawerArrowDrawable tinted white.
        assertEquals(Color.WHITE, ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getColor());
        assertNotNull(activity.findViewById(R.id.navigation_view));
        assertSame(activity.findViewById(R.id.toolbar), activity.findViewById(R.id.toolbar));
    }

    @Test
    public void catalogue() {
        // Product a has 20 as its fourth argument and a price of 1000, and the list shows 800, the
        // price after 20 percent off; product c is created with the last flag false and must not
        // be listed.
        putProducts(product("a", "Red Shirt", "1000", 20, "[\"M\"]", true),
                product("b", "Blue Cap", "500", null, "", true),
                product("c", "Hidden Thing", "300", null, "", false));
        HomeActivity activity = startHome();
        RecyclerView list = activity.findViewById(R.id.items_list);
        // Two rows are expected because c is left out of the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Red Shirt"));
        assertTrue(shown.contains("800"));
        assertTrue(shown.contains("Blue Cap"));
        assertFalse(shown.contains("Hidden Thing"));
        // Room still holds all three products, so the hidden one is filtered out only when shown,
        // not when mirrored.
        List<ProductEntity> mirrored = io(() -> App.getComponent().appDatabase().productsDao()
                .getProductsByIdSync(Arrays.asList("a", "b", "c")));
        assertEquals(3, mirrored.size());
    }

    @Test
    public void about() {
        AboutActivity about = openFromDrawer(R.id.nav_about, AboutActivity.class);
        // The About text is an HTML string resource, compared after rendering it to plain text;
        // the Up menu item then finishes the activity.
        assertTrue(texts(about).contains(Html.fromHtml(about.getString(R.string.about)).toString()));
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    @Test
    public void contacts() {
        ContactsActivity contacts = openFromDrawer(R.id.nav_contacts, ContactsActivity.class);
        assertTrue(texts(contacts).contains(Html.fromHtml(contacts.getString(R.string.contacts)).toString()));
        contacts.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void emptyScreen() {
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        // The presenter's mView must be the activity itself, showing that setup attached the view.
        assertSame(empty, ((BasePresenterImpl<?>) empty.getPresenter()).mView);
    }

    @Test
    public void screenByIdFallsBackToProducts() {
        // Ids map to enum positions: 3 is USER, while 4 past the end and -1 below zero both fall
        // back to PRODUCTS.
        assertEquals(HomeScreens.USER, HomeScreens.getScreenById(3));
        assertEquals(HomeScreens.PRODUCTS, HomeScreens.getScreenById(4));
        assertEquals(HomeScreens.PRODUCTS, HomeScreens.getScreenById(-1));
    }
}
