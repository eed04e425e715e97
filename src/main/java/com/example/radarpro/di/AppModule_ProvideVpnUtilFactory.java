/*
 * Builds a WireGuardUtil for Dagger by handing its dependencies to AppModule.provideVpnUtil
 * instead of calling a constructor. The eight providers are stored once, at construction. Each
 * get() call then asks every one of them for a value, in the order of the module method's
 * parameters, and passes them through the static provideVpnUtil, which refuses a null result.
 * create and the constructor are interchangeable ways to build the factory.
 */
package com.example.radarpro.di;

import android.content.Context;

import com.example.radarpro.data.repository.RadarRepository;
import com.example.radarpro.data.repository.WireGuardRepository;
import com.example.radarpro.services.wireguard.SendStatusServer;
import com.example.radarpro.services.wireguard.WireGuardUtil;
import com.example.radarpro.utils.Logger;
import com.example.radarpro.utils.PackageManagers;
import com.example.radarpro.utils.PingUtil;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVpnUtilFactory implements Factory<WireGuardUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  private final Provider<WireGuardRepository> wireGuardRepositoryProvider;

  private final Provider<RadarRepository> radarRepositoryProvider;

  private final Provider<PingUtil> pingUtilProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SendStatusServer> sendStatusServerProvider;

  private final Provider<PackageManagers> packageManagersProvider;

  public AppModule_ProvideVpnUtilFactory(Provider<Context> contextProvider,
      Provider<UserManagerApp> userManagerProvider,
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider, Provider<PingUtil> pingUtilProvider,
      Provider<Logger> loggerProvider, Provider<SendStatusServer> sendStatusServerProvider,
      Provider<PackageManagers> packageManagersProvider) {
    // Providers are stored, not called, so no dependency is created until get() runs. Building the
    // factory is cheap and can happen before the dependencies exist.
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
    // Each call runs get() on every provider. Whether the context, repositories and helpers are
    // shared between WireGuardUtil instances therefore depends entirely on how those providers are
    // scoped.
    return provideVpnUtil(contextProvider.get(), userManagerProvider.get(), wireGuardRepositoryProvider.get(), radarRepositoryProvider.get(), pingUtilProvider.get(), loggerProvider.get(), sendStatusServerProvider.get(), packageManagersProvider.get());
  }

  /**
   * Static entry point with the same argument list as the constructor. It only forwards its
   * arguments, so both must keep the same parameter order.
   */
  public static AppModule_ProvideVpnUtilFactory create(Provider<Context> contextProvider,
      Provider<UserManagerApp> userManagerProvider,
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider, Provider<PingUtil> pingUtilProvider,
      Provider<Logger> loggerProvider, Provider<SendStatusServer> sendStatusServerProvider,
      Provider<PackageManagers> packageManagersProvider) {
    return new AppModule_ProvideVpnUtilFactory(contextProvider, userManagerProvider, wireGuardRepositoryProvider, radarRepositoryProvider, pingUtilProvider, loggerProvider, sendStatusServerProvider, packageManagersProvider);
  }

  public static WireGuardUtil provideVpnUtil(Context context, UserManagerApp userManager,
      WireGuardRepository wireGuardRepository, RadarRepository radarRepository, PingUtil pingUtil,
      Logger logger, SendStatusServer sendStatusServer, PackageManagers packageManagers) {
    // Same null rule as the logger factory: a null from AppModule.provideVpnUtil throws here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVpnUtil(context, userManager, wireGuardRepository, radarRepository, pingUtil, logger, sendStatusServer, packageManagers));
  }
}
