/*
 * Supplies a RadarPlusDetailFragment's injected fields from five providers held since
 * construction. Each injectMembers call asks every provider for an instance at that moment and
 * writes it into the fragment. The logger goes through the base fragment's injector helper, and
 * the other four go through the static setters below. Those setters can also be called alone to
 * assign one field.
 */
package com.example.radarpro.ui.radarplus.radarplus_detail;

import com.example.radarpro.ui.BaseFragment_MembersInjector;
import com.example.radarpro.utils.AutoStartPermissionManager;
import com.example.radarpro.utils.DialogApp;
import com.example.radarpro.utils.Logger;
import com.example.radarpro.utils.TapTargetViewHelper;
import com.example.radarpro.utils.ToastApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadarPlusDetailFragment_MembersInjector implements MembersInjector<RadarPlusDetailFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ToastApp> toastProvider;

  private final Provider<TapTargetViewHelper> tapTargetProvider;

  private final Provider<DialogApp> dialogProvider;

  private final Provider<AutoStartPermissionManager> autoStartPermissionManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RadarPlusDetailFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ToastApp> toastProvider, Provider<TapTargetViewHelper> tapTargetProvider,
      Provider<DialogApp> dialogProvider,
      Provider<AutoStartPermissionManager> autoStartPermissionManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.toastProvider = toastProvider;
    this.tapTargetProvider = tapTargetProvider;
    this.dialogProvider = dialogProvider;
    this.autoStartPermissionManagerProvider = autoStartPermissionManagerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RadarPlusDetailFragment> create(Provider<Logger> loggerProvider,
      Provider<ToastApp> toastProvider, Provider<TapTargetViewHelper> tapTargetProvider,
      Provider<DialogApp> dialogProvider,
      Provider<AutoStartPermissionManager> autoStartPermissionManagerProvider) {
    return new RadarPlusDetailFragment_MembersInjector(loggerProvider, toastProvider, tapTargetProvider, dialogProvider, autoStartPermissionManagerProvider);
  }

  @Override
  public void injectMembers(RadarPlusDetailFragment instance) {
    // The logger is set first through BaseFragment_MembersInjector, not by a setter here. The
    // remaining fields follow in declaration order, and each provider is queried once per call.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectToast(instance, toastProvider.get());
    injectTapTarget(instance, tapTargetProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectAutoStartPermissionManager(instance, autoStartPermissionManagerProvider.get());
  }

  /**
   * Each setter assigns the fragment field directly, so the field must be visible from this
   * package and not final; the value is not null-checked.
   */
  public static void injectToast(RadarPlusDetailFragment instance, ToastApp toast) {
    instance.toast = toast;
  }

  public static void injectTapTarget(RadarPlusDetailFragment instance, TapTargetViewHelper tapTarget) {
    instance.tapTarget = tapTarget;
  }

  public static void injectDialog(RadarPlusDetailFragment instance, DialogApp dialog) {
    instance.dialog = dialog;
  }

  public static void injectAutoStartPermissionManager(RadarPlusDetailFragment instance,
      AutoStartPermissionManager autoStartPermissionManager) {
    instance.autoStartPermissionManager = autoStartPermissionManager;
  }
}
