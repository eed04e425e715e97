/*
 * Builds RadarPlusDetailViewModel instances from eight providers: two repositories, the user
 * manager, DNS, WireGuard and ping helpers, the package manager helper and the toast helper. The
 * providers are kept unresolved until get is called. Then each one is queried once and the results
 * pass positionally to newInstance, which calls the constructor. newInstance also lets a caller
 * that already holds the dependencies build the view model without providers.
 */
package com.example.radarpro.ui.radarplus.radarplus_detail;

import com.example.radarpro.data.repository.RadarRepository;
import com.example.radarpro.data.repository.WireGuardRepository;
import com.example.radarpro.services.dns.DnsUtil;
import com.example.radarpro.services.wireguard.WireGuardUtil;
import com.example.radarpro.utils.PackageManagers;
import com.example.radarpro.utils.PingUtil;
import com.example.radarpro.utils.ToastApp;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarPlusDetailViewModel_Factory implements Factory<RadarPlusDetailViewModel> {
  private final Provider<WireGuardRepository> wireGuardRepositoryProvider;

  private final Provider<RadarRepository> radarRepositoryProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  private final Provider<DnsUtil> dnsUtilProvider;

  private final Provider<WireGuardUtil> wireGuardUtilProvider;

  private final Provider<PingUtil> pingUtilProvider;

  private final Provider<PackageManagers> packageManagersProvider;

  private final Provider<ToastApp> toastProvider;

  /**
   * Only stores references, so building this factory has no side effects on the dependencies.
   */
  public RadarPlusDetailViewModel_Factory(
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider,
      Provider<UserManagerApp> userManagerProvider, Provider<DnsUtil> dnsUtilProvider,
      Provider<WireGuardUtil> wireGuardUtilProvider, Provider<PingUtil> pingUtilProvider,
      Provider<PackageManagers> packageManagersProvider, Provider<ToastApp> toastProvider) {
    this.wireGuardRepositoryProvider = wireGuardRepositoryProvider;
    this.radarRepositoryProvider = radarRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.dnsUtilProvider = dnsUtilProvider;
    this.wireGuardUtilProvider = wireGuardUtilProvider;
    this.pingUtilProvider = pingUtilProvider;
    this.packageManagersProvider = packageManagersProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public RadarPlusDetailViewModel get() {
    // Every call yields a new view model. The providers are read in constructor parameter order,
    // so reordering the arguments here or in newInstance would mismatch same-typed slots at
    // compile time and differently-typed ones not at all.
    return newInstance(wireGuardRepositoryProvider.get(), radarRepositoryProvider.get(), userManagerProvider.get(), dnsUtilProvider.get(), wireGuardUtilProvider.get(), pingUtilProvider.get(), packageManagersProvider.get(), toastProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static RadarPlusDetailViewModel_Factory create(
      Provider<WireGuardRepository> wireGuardRepositoryProvider,
      Provider<RadarRepository> radarRepositoryProvider,
      Provider<UserManagerApp> userManagerProvider, Provider<DnsUtil> dnsUtilProvider,
      Provider<WireGuardUtil> wireGuardUtilProvider, Provider<PingUtil> pingUtilProvider,
      Provider<PackageManagers> packageManagersProvider, Provider<ToastApp> toastProvider) {
    return new RadarPlusDetailViewModel_Factory(wireGuardRepositoryProvider, radarRepositoryProvider, userManagerProvider, dnsUtilProvider, wireGuardUtilProvider, pingUtilProvider, packageManagersProvider, toastProvider);
  }

  /**
   * Bypasses the providers entirely; the caller owns the choice of instances passed in.
   */
  public static RadarPlusDetailViewModel newInstance(WireGuardRepository wireGuardRepository,
      RadarRepository radarRepository, UserManagerApp userManager, DnsUtil dnsUtil,
      WireGuardUtil wireGuardUtil, PingUtil pingUtil, PackageManagers packageManagers,
      ToastApp toast) {
    return new RadarPlusDetailViewModel(wireGuardRepository, radarRepository, userManager, dnsUtil, wireGuardUtil, pingUtil, packageManagers, toast);
  }
}
