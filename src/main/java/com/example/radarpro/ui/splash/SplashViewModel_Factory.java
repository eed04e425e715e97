/*
 * Creates SplashViewModel objects from four providers: auth repository, DNS helper, WireGuard
 * helper and user manager. get resolves each provider once per call and passes the results, in
 * constructor order, to newInstance. newInstance builds the view model from instances a caller
 * already has.
 */
package com.example.radarpro.ui.splash;

import com.example.radarpro.data.repository.AuthRepository;
import com.example.radarpro.services.dns.DnsUtil;
import com.example.radarpro.services.wireguard.WireGuardUtil;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<DnsUtil> dnsUtilProvider;

  private final Provider<WireGuardUtil> wireGuardUtilProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<DnsUtil> dnsUtilProvider, Provider<WireGuardUtil> wireGuardUtilProvider,
      Provider<UserManagerApp> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dnsUtilProvider = dnsUtilProvider;
    this.wireGuardUtilProvider = wireGuardUtilProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // A fresh view model per call; whether the dependencies are shared depends on each provider's
    // binding.
    return newInstance(repositoryProvider.get(), dnsUtilProvider.get(), wireGuardUtilProvider.get(), userManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<DnsUtil> dnsUtilProvider, Provider<WireGuardUtil> wireGuardUtilProvider,
      Provider<UserManagerApp> userManagerProvider) {
    return new SplashViewModel_Factory(repositoryProvider, dnsUtilProvider, wireGuardUtilProvider, userManagerProvider);
  }

  /**
   * Argument order must match SplashViewModel's constructor.
   */
  public static SplashViewModel newInstance(AuthRepository repository, DnsUtil dnsUtil,
      WireGuardUtil wireGuardUtil, UserManagerApp userManager) {
    return new SplashViewModel(repository, dnsUtil, wireGuardUtil, userManager);
  }
}
