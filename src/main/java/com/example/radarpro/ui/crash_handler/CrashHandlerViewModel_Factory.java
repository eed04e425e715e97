/*
 * Supplies CrashHandlerViewModel objects, which need no dependencies. create() returns one shared
 * factory, and each get() builds a new view model.
 */
package com.example.radarpro.ui.crash_handler;

import dagger.internal.Factory;

public final class CrashHandlerViewModel_Factory implements Factory<CrashHandlerViewModel> {
  @Override
  public CrashHandlerViewModel get() {
    return newInstance();
  }

  public static CrashHandlerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashHandlerViewModel newInstance() {
    return new CrashHandlerViewModel();
  }

  /**
   * Holds that shared factory lazily: JVM class initialization creates it once, on the first
   * create(), even across threads.
   */
  private static final class InstanceHolder {
    private static final CrashHandlerViewModel_Factory INSTANCE = new CrashHandlerViewModel_Factory();
  }
}
