/*
 * Supplies NotificationViewModel instances from two adapters, a Logger and the user manager. The
 * four providers are stored at construction. Every get() asks each provider for a value in
 * parameter order, then builds a new view model through newInstance.
 */
package com.example.radarpro.ui.notification;

import com.example.radarpro.adapter.AdapterISocialLink;
import com.example.radarpro.adapter.AdapterLogger;
import com.example.radarpro.utils.Logger;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<AdapterISocialLink> adapterSocialLinkProvider;

  private final Provider<AdapterLogger> adapterLoggerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  /**
   * Storing providers rather than instances keeps construction free of side effects, and adapter
   * creation waits until a view model is requested.
   */
  public NotificationViewModel_Factory(Provider<AdapterISocialLink> adapterSocialLinkProvider,
      Provider<AdapterLogger> adapterLoggerProvider, Provider<Logger> loggerProvider,
      Provider<UserManagerApp> userManagerProvider) {
    this.adapterSocialLinkProvider = adapterSocialLinkProvider;
    this.adapterLoggerProvider = adapterLoggerProvider;
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Whether the two adapters and the logger are new or reused for each view model is decided by
    // the providers passed in, not by this factory.
    return newInstance(adapterSocialLinkProvider.get(), adapterLoggerProvider.get(), loggerProvider.get(), userManagerProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<AdapterISocialLink> adapterSocialLinkProvider,
      Provider<AdapterLogger> adapterLoggerProvider, Provider<Logger> loggerProvider,
      Provider<UserManagerApp> userManagerProvider) {
    return new NotificationViewModel_Factory(adapterSocialLinkProvider, adapterLoggerProvider, loggerProvider, userManagerProvider);
  }

  public static NotificationViewModel newInstance(AdapterISocialLink adapterSocialLink,
      AdapterLogger adapterLogger, Logger logger, UserManagerApp userManager) {
    return new NotificationViewModel(adapterSocialLink, adapterLogger, logger, userManager);
  }
}
