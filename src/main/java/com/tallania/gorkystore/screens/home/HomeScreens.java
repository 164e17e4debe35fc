/*
 * Home tabs in pager order; each ordinal doubles as a tab index.
 */
package com.tallania.gorkystore.screens.home;

public enum HomeScreens {
    PRODUCTS, FAVORITES, BASKET, USER;

    public static HomeScreens getScreenById(int id) {
        for (HomeScreens screen : values()) {
            if (screen.ordinal() == id) return screen;
        }
        // Ids with no matching ordinal, such as -1 or 4, fall back to PRODUCTS.
        return PRODUCTS;
    }
}
