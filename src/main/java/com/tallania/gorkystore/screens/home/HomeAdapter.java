/*
 * Supplies the home screen's pager: each position is mapped through HomeScreens.getScreenById both
 * to a fragment and to a localized tab title, and the page count equals the number of HomeScreens
 * values. getItem and getPageTitle use the same mapping, so a page and its tab label stay matched.
 * PRODUCTS shares the default branch, so any screen without its own case gets the main fragment
 * and the products title.
 */
package com.tallania.gorkystore.screens.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.screens.basket.BasketFragment;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment;
import com.tallania.gorkystore.screens.main.MainFragment;
import com.tallania.gorkystore.screens.user.UserFragment;

/**
 * One page per HomeScreens value, in declaration order. Each page's title is one short word, which
 * the tab shows under its icon.
 */
public class HomeAdapter extends FragmentPagerAdapter {

    /**
     * Used only to resolve title strings, and held for the adapter's lifetime.
     */
    private final Context mContext;

    public HomeAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and calls
        // this only when it has none for the position, so one instance is built per page rather
        // than per swipe.
        switch (HomeScreens.getScreenById(position)) {
            case FAVORITES:
                return new FavoritesFragment();
            case BASKET:
                return new BasketFragment();
            case USER:
                return new UserFragment();
            case PRODUCTS:
            default:
                return new MainFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (HomeScreens.getScreenById(position)) {
            case FAVORITES:
                return mContext.getString(R.string.tab_favourites);
            case BASKET:
                return mContext.getString(R.string.tab_basket);
            case USER:
                return mContext.getString(R.string.tab_user);
            case PRODUCTS:
            default:
                return mContext.getString(R.string.tab_products);
        }
    }

    @Override
    public int getCount() {
        // Adding a value to HomeScreens adds a page; unless it gets its own case in getItem and
        // getPageTitle, that page falls back to the products fragment and title.
        return HomeScreens.values().length;
    }
}
