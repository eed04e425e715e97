/*
 * Creates WireGuardUtil objects by calling the WireGuardUtil constructor directly. This is a
 * second route beside AppModule_ProvideVpnUtilFactory, which gets the same type through AppModule.
 * Construction only stores the eight providers, and get() pulls one value from each and forwards
 * them through newInstance. Unlike the module route, nothing here checks the result for null,
 * since a constructor cannot return null.
 */
package com.example.radarpro.services.wireguard;

import android.content.Context;

import com.example.radarpro.data.repository.RadarRepository;
import com.example.radarpro.data.repository.WireGuardRepository;
import com.example.radarpro.utils.Logger;
import com.example.radarpro.utils.PackageManagers;
import com.example.radarpro.utils.PingUtil;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WireGuardUtil_Factory implements Factory<WireGuardUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  private final Provider<WireGuardRepository> wireGuardRepositoryProvider;

  private final Provider<RadarRepository> radarRepositoryProvider;

  private final Provider<PingUtil> pingUtilProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SendStatusServer> sendStatusServerProvider;

  private final Provider<PackageManagers> packageManagersProvider;

  public WireGuardUtil_Factory(Provider<Context> contextProvider,
      Provider<UserManagerApp> userManagerProvider,
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider, Provider<PingUtil> pingUtilProvider,
      Provider<Logger> loggerProvider, Provider<SendStatusServer> sendStatusServerProvider,
      Provider<PackageManagers> packageManagersProvider) {
    // No provider is invoked while the factory is built, so creating the dependencies, and any
    // failure in doing so, waits until get().
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.wireGuardRepositoryProvider = wireGuardRepositoryProvider;
    this.radarRepositoryProvider = radarRepositoryProvider;
    this.pingUtilProvider = pingUtilProvider;
    this.loggerProvider = loggerProvider;
    this.sendStatusServerProvider = sendStatusServerProvider;
    this.packageManagersProvider = packageManagersProvider;
  }

  @Override
  public WireGuardUtil get() {
    // Arguments are fetched left to right. If one provider throws, the providers before it have
    // already been called and the rest are not.
    return newInstance(contextProvider.get(), userManagerProvider.get(), wireGuardRepositoryProvider.get(), radarRepositoryProvider.get(), pingUtilProvider.get(), loggerProvider.get(), sendStatusServerProvider.get(), packageManagersProvider.get());
  }

  /**
   * Returns a new factory on each call. Factories are not cached here, unlike the no-argument
   * CrashHandlerViewModel_Factory.
   */
  public static WireGuardUtil_Factory create(Provider<Context> contextProvider,
      Provider<UserManagerApp> userManagerProvider,
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider, Provider<PingUtil> pingUtilProvider,
      Provider<Logger> loggerProvider, Provider<SendStatusServer> sendStatusServerProvider,
      Provider<PackageManagers> packageManagersProvider) {
    return new WireGuardUtil_Factory(contextProvider, userManagerProvider, wireGuardRepositoryProvider, radarRepositoryProvider, pingUtilProvider, loggerProvider, sendStatusServerProvider, packageManagersProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a WireGuardUtil without wrapping them in
   * providers. Its parameter order mirrors the WireGuardUtil constructor it calls.
   */
  public static WireGuardUtil newInstance(Context context, UserManagerApp userManager,
      WireGuardRepository wireGuardRepository, RadarRepository radarRepository, PingUtil pingUtil,
      Logger logger, SendStatusServer sendStatusServer, PackageManagers packageManagers) {
    return new WireGuardUtil(context, userManager, wireGuardRepository, radarRepository, pingUtil, logger, sendStatusServer, packageManagers);
  }
}
