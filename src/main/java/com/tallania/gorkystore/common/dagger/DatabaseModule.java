/*
 * Supplies the app's single Room database, created once per component.
 */
package com.tallania.gorkystore.common.dagger;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.tallania.gorkystore.data.storage.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class DatabaseModule {
  private static final String DATABASE_NAME = "brand_things_db";
  
  @Provides
  @Singleton
  AppDatabase provideDatabase(Context context) {
    // Uses the application context so the database does not hold on to an activity. With
    // destructive fallback, a schema version change that lacks a migration makes Room drop and
    // recreate the tables, so stored rows are lost.
    return Room.databaseBuilder(context.getApplicationContext(),
        AppDatabase.class, DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build();
  }
}
