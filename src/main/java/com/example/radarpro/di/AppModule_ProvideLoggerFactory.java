/*
 * Supplies Logger instances to Dagger: get() takes a Databases value from the stored provider and
 * passes it to AppModule's provideLogger. The static provideLogger then rejects a null result.
 */
package com.example.radarpro.di;

import com.example.radarpro.data.database.Databases;
import com.example.radarpro.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final javax.inject.Provider<Databases> databaseProvider;

  public AppModule_ProvideLoggerFactory(javax.inject.Provider<Databases> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(databaseProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(
      javax.inject.Provider<Databases> databaseProvider) {
    return new AppModule_ProvideLoggerFactory(databaseProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, so callers of get() never
   * receive a null Logger.
   */
  public static Logger provideLogger(Databases database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogger(database));
  }
}
