/*
 * Home screen base that combines a tab pager with a side navigation drawer whose items open other
 * screens. onCreate injects the presenter through Dagger, binds views with ButterKnife, then sets
 * up the toolbar and pager, and only then the drawer toggle that attaches to that toolbar. A
 * chosen drawer item is not started at once: the nested toggle holds the launch until the drawer
 * reports it has stopped moving, so the new activity starts after the close animation. initToolbar
 * is protected, so subclasses can replace the pager setup.
 */
package com.tallania.gorkystore.screens.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.common.App;
import com.tallania.gorkystore.screens.about.AboutActivity;
import com.tallania.gorkystore.screens.common.BaseMenuActivity;
import com.tallania.gorkystore.screens.contacts.ContactsActivity;
import com.tallania.gorkystore.screens.home.dagger.DaggerHomeComponent;
import com.tallania.gorkystore.screens.home.dagger.HomeModule;
import com.tallania.gorkystore.screens.orderhistory.OrderHistoryActivity;
import com.tallania.gorkystore.screens.search.SearchActivity;

import javax.inject.Inject;

public abstract class BaseHomeActivity extends BaseMenuActivity implements HomeView, ViewPager.OnPageChangeListener, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigation_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.navigation_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;
    @BindView(R.id.navigation_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    HomePresenter mPresenter;

    private HomeAdapter mPagerAdapter;

    private SmoothActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so mPresenter is set before any of the setup
        // below.
        DaggerHomeComponent.builder()
                .appComponent(App.getComponent())
                .homeModule(new HomeModule())
                .build().inject(this);

        // Views must be bound before initToolbar and initNavigation, which use the bound fields;
        // the unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this);

        // initToolbar goes first because it makes mToolbar the action bar that the drawer toggle
        // in initNavigation attaches to.
        initToolbar();
        initNavigation();
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //Do nothing
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding lets the toggle refresh its drawer indicator for the new configuration;
        // mDrawerToggle is only set in onCreate.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_search:
                // Each launch is queued rather than started, so it runs once closeDrawers below
                // brings the drawer to STATE_IDLE; ids not listed here queue nothing but still
                // close the drawer.
                mDrawerToggle.runWhenIdle(() -> startActivity(SearchActivity.newInstance(this)));
                break;
            case R.id.nav_order_history:
                mDrawerToggle.runWhenIdle(() -> startActivity(OrderHistoryActivity.newInstance(this)));
                break;
            case R.id.nav_about:
                mDrawerToggle.runWhenIdle(() -> startActivity(AboutActivity.newInstance(this)));
                break;
            case R.id.nav_contacts:
                mDrawerToggle.runWhenIdle(() -> startActivity(ContactsActivity.newInstance(this)));
                break;
        }
        mDrawerLayout.closeDrawers();
        // Returning true marks the item as handled, so the NavigationView shows it as selected.
        return true;
    }

    private void initNavigation() {
        mNavigationView.setNavigationItemSelectedListener(this);

        mDrawerToggle = new SmoothActionBarDrawerToggle(this,
                mDrawerLayout, mToolbar, 0, 0);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState makes the toolbar indicator match whether the drawer is currently open.
        mDrawerToggle.syncState();
    }

    protected void initToolbar() {
        setSupportActionBar(mToolbar);

        mPagerAdapter = new HomeAdapter(getApplicationContext(), getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the enum size, 4, so with four pages every page stays alive instead of
        // being rebuilt when scrolled away.
        mViewPager.setOffscreenPageLimit(HomeScreens.values().length);
        mViewPager.addOnPageChangeListener(this);

        // setupWithViewPager makes one tab per adapter page, so the getTabAt calls below need the
        // adapter to return at least four pages in HomeScreens order; a missing tab returns null
        // and throws a NullPointerException.
        mTabLayout.setupWithViewPager(mViewPager);
        // Selected and unselected text share one color, so only the black indicator shows which
        // tab is active.
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.accent),
                ContextCompat.getColor(this, R.color.accent));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.black));
        mTabLayout.getTabAt(HomeScreens.PRODUCTS.ordinal()).setIcon(R.drawable.home_tab_icon);
        mTabLayout.getTabAt(HomeScreens.FAVORITES.ordinal()).setIcon(R.drawable.favorite_tab_icon);
        mTabLayout.getTabAt(HomeScreens.BASKET.ordinal()).setIcon(R.drawable.basket_tab_icon);
        mTabLayout.getTabAt(HomeScreens.USER.ordinal()).setIcon(R.drawable.user_tab_icon);
    }

    /**
     * Drawer toggle that can hold back one Runnable until the drawer settles; it keeps at most one
     * pending task.
     */
    private static final class SmoothActionBarDrawerToggle extends ActionBarDrawerToggle {
        private Runnable mRunnable;

        public SmoothActionBarDrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout,
                                           Toolbar toolbar, int openDrawerContentDescRes,
                                           int closeDrawerContentDescRes) {
            super(activity, drawerLayout, toolbar,
                    openDrawerContentDescRes, closeDrawerContentDescRes);
        }

        @Override
        public void onDrawerStateChanged(final int newState) {
            super.onDrawerStateChanged(newState);
            // The task runs only when the state becomes STATE_IDLE and is then cleared, so it
            // fires once; dragging or settling states leave it waiting.
            if (mRunnable != null && newState == DrawerLayout.STATE_IDLE) {
                mRunnable.run();
                mRunnable = null;
            }
        }

        /**
         * A second call before the drawer goes idle replaces the earlier task, so only the last
         * selection launches.
         */
        public void runWhenIdle(Runnable runnable) {
            mRunnable = runnable;
        }
    }
}
