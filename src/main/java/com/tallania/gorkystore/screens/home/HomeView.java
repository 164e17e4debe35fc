/*
 * View callback telling the home screen whether a user is signed in.
 */
package com.tallania.gorkystore.screens.home;

import com.tallania.gorkystore.screens.common.BaseView;

public interface HomeView extends BaseView {

    void onLoginStateChanged(boolean isLoggedIn);
}
