package com.tallania.gorkystore.screens.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallania.gorkystore.screens.basket.BasketFragment;
import com.tallania.gorkystore.screens.favorites.FavoritesFragment;
import com.tallania.gorkystore.screens.main.MainFragment;
import com.tallania.gorkystore.screens.user.UserFragment;

/**
 * One page per HomeScreens value, in declaration order. Pages have no titles; the tabs show icons.
 */
public class HomeAdapter extends FragmentPagerAdapter {

    public HomeAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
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
    public int getCount() {
        return HomeScreens.values().length;
    }
}
