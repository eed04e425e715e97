/*
 * Static setter that writes a given Logger into a BaseFragment's public logger field.
 */
package com.example.radarpro.ui;

import com.example.radarpro.utils.Logger;

public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static void injectLogger(BaseFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
