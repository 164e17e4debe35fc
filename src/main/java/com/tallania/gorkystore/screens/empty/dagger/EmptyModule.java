/*
 * Provides the ActivityScope EmptyPresenter; since the method is static, no EmptyModule instance
 * is needed to call it.
 */
package com.tallania.gorkystore.screens.empty.dagger;

import com.tallania.gorkystore.common.dagger.ActivityScope;
import com.tallania.gorkystore.screens.empty.EmptyPresenter;
import com.tallania.gorkystore.screens.empty.EmptyPresenterImpl;

import dagger.Provides;

@dagger.Module
public class EmptyModule {

    @Provides
    @ActivityScope
    public static EmptyPresenter providePresenter () {
        return new EmptyPresenterImpl();
    }

}
