/*
 * Builds SocketUtil from a Logger obtained from its provider on each get call.
 */
package com.example.radarpro.utils.socket;

import com.example.radarpro.utils.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketUtil_Factory implements Factory<SocketUtil> {
  private final Provider<Logger> logProvider;

  public SocketUtil_Factory(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public SocketUtil get() {
    return newInstance(logProvider.get());
  }

  public static SocketUtil_Factory create(Provider<Logger> logProvider) {
    return new SocketUtil_Factory(logProvider);
  }

  public static SocketUtil newInstance(Logger log) {
    return new SocketUtil(log);
  }
}
