/*
 * Supplies the About presenter as an AboutPresenterImpl, one per component instance because of the
 * activity scope.
 */
package com.tallania.gorkystore.screens.about.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.screens.about.AboutPresenter;
import com.tallania.gorkystore.screens.about.AboutPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
  @Provides
  @ActivityScope
  public static AboutPresenter providePresenter() {
    return new AboutPresenterImpl();
  }
}
