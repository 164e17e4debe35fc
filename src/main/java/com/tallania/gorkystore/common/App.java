/*
 * Application entry point that, on process start, installs a Timber logging tree, builds the
 * app-wide dependency component, and sets up the Fresco and Picasso image libraries. The component
 * is kept in a static field, so any class can reach it through getComponent() once onCreate has
 * run.
 */
package com.tallania.gorkystore.common;

import android.app.Application;

import com.tallania.gorkystore.common.dagger.AppComponent;
import com.tallania.gorkystore.common.dagger.ContextModule;
import com.tallania.gorkystore.common.dagger.DaggerAppComponent;
import com.tallania.gorkystore.common.logger.ReleaseTree;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class App extends Application {
    /**
     * Null until onCreate runs, so getComponent() returns null if called before that point.
     */
    private static AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new ReleaseTree());

        mComponent = buildComponent();
        Fresco.initialize(this);

        //setup Picasso
        Picasso.Builder picassoBuilder = new Picasso.Builder(this);
        // Long.MAX_VALUE is passed as the maximum disk cache size in bytes, so the HTTP cache is
        // limited only by available storage.
        picassoBuilder.downloader(new OkHttpDownloader(this, Long.MAX_VALUE));
        Picasso picassoInstance = picassoBuilder.build();
        // This must run before any other code asks Picasso for its default instance, otherwise the
        // library throws IllegalStateException.
        Picasso.setSingletonInstance(picassoInstance);
    }

    public static AppComponent getComponent() {
        return mComponent;
    }

    /**
     * Protected so a subclass can return a different component; the context module is the only one
     * the builder requires.
     */
    protected AppComponent buildComponent() {
        return DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }
}
