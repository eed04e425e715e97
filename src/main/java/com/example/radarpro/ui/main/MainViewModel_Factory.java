/*
 * Builds MainViewModel instances for Dagger from five dependencies: radar repository, speed test
 * service, WireGuardUtil, user manager and database. The factory keeps only providers. Each get()
 * resolves all five afresh before calling the MainViewModel constructor through newInstance, so
 * every call yields a new view model.
 */
package com.example.radarpro.ui.main;

import com.example.radarpro.data.database.Databases;
import com.example.radarpro.data.repository.RadarRepository;
import com.example.radarpro.services.speedtest.SpeedTestService;
import com.example.radarpro.services.wireguard.WireGuardUtil;
import com.example.radarpro.utils.UserManagerApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RadarRepository> radarRepositoryProvider;

  private final Provider<SpeedTestService> speedTestServiceProvider;

  private final Provider<WireGuardUtil> wireGuardUtilProvider;

  private final Provider<UserManagerApp> userManagerProvider;

  private final Provider<Databases> databaseProvider;

  /**
   * The constructor only stores providers and resolves nothing until get(). The factory can
   * therefore be created before the database or repositories are ready.
   */
  public MainViewModel_Factory(Provider<RadarRepository> radarRepositoryProvider,
      Provider<SpeedTestService> speedTestServiceProvider,
      Provider<WireGuardUtil> wireGuardUtilProvider,
      Provider<UserManagerApp> userManagerProvider, Provider<Databases> databaseProvider) {
    this.radarRepositoryProvider = radarRepositoryProvider;
    this.speedTestServiceProvider = speedTestServiceProvider;
    this.wireGuardUtilProvider = wireGuardUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read in constructor-parameter order. There is no null check, so a null
    // dependency reaches MainViewModel unchanged.
    return newInstance(radarRepositoryProvider.get(), speedTestServiceProvider.get(), wireGuardUtilProvider.get(), userManagerProvider.get(), databaseProvider.get());
  }

  public static MainViewModel_Factory create(Provider<RadarRepository> radarRepositoryProvider,
      Provider<SpeedTestService> speedTestServiceProvider,
      Provider<WireGuardUtil> wireGuardUtilProvider,
      Provider<UserManagerApp> userManagerProvider, Provider<Databases> databaseProvider) {
    return new MainViewModel_Factory(radarRepositoryProvider, speedTestServiceProvider, wireGuardUtilProvider, userManagerProvider, databaseProvider);
  }

  /**
   * This is the only place the MainViewModel constructor is called. It is shared by get() and by
   * callers that already hold the dependencies.
   */
  public static MainViewModel newInstance(RadarRepository radarRepository,
      SpeedTestService speedTestService, WireGuardUtil wireGuardUtil, UserManagerApp userManager,
      Databases database) {
    return new MainViewModel(radarRepository, speedTestService, wireGuardUtil, userManager, database);
  }
}
