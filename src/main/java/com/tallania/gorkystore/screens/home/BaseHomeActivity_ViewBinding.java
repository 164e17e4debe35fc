/*
 * Binds five navigation views of BaseHomeActivity (tab layout, view pager, navigation view, drawer
 * layout and toolbar) from the window's decor view or a given root, and nulls them on unbind.
 * Lookups run top to bottom, and the first missing or mistyped id throws, leaving later fields
 * unassigned.
 */
package com.tallania.gorkystore.screens.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallania.gorkystore.R;

public class BaseHomeActivity_ViewBinding implements Unbinder {
  private BaseHomeActivity target;

  @UiThread
  public BaseHomeActivity_ViewBinding(BaseHomeActivity target) {
    // The decor view covers the whole window, so this constructor has to run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseHomeActivity_ViewBinding(BaseHomeActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.navigation_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.navigation_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.navigation_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind throw, so each
    // binding is released only once.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mToolbar = null;
  }
}
