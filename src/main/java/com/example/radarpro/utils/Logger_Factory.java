/*
 * Builds a Logger from the database provider, resolving it anew on each get call.
 */
package com.example.radarpro.utils;

import com.example.radarpro.data.database.Databases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger_Factory implements Factory<Logger> {
  private final Provider<Databases> databaseProvider;

  public Logger_Factory(Provider<Databases> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Logger get() {
    return newInstance(databaseProvider.get());
  }

  public static Logger_Factory create(Provider<Databases> databaseProvider) {
    return new Logger_Factory(databaseProvider);
  }

  public static Logger newInstance(Databases database) {
    return new Logger(database);
  }
}
