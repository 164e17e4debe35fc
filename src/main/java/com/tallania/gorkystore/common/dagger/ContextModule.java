/*
 * Supplies the Context passed in at construction to the injection graph, the same object on every
 * request within the component.
 */
package com.tallania.gorkystore.common.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {
  private Context mContext;

  public ContextModule(Context context) {
    mContext = context;
  }

  @Provides
  @Singleton
  Context provideContext() {
    return mContext;
  }
}
