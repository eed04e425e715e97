/*
 * Wires the application-wide singletons into Hilt's singleton component: the Room database,
 * preferences, UI helpers, and the DNS, WireGuard and speed-test utilities. Dagger builds the
 * graph from parameter types, so the order of the functions here does not matter; a chain such as
 * Databases to Logger to PingUtil to WireGuardUtil to SpeedTestService is constructed bottom-up on
 * first request. Nearly every binding is annotated @Singleton, so one instance is created per
 * application process and shared by all consumers. Repositories arrive from RepositoryModule.
 */
package com.example.radarpro.di

import android.content.Context

import androidx.room.Room

import com.example.radarpro.adapter.AdapterLogger
import com.example.radarpro.adapter.SpinnerAdapter
import com.example.radarpro.data.database.Databases
import com.example.radarpro.data.repository.DnsRepository
import com.example.radarpro.data.repository.RadarRepository
import com.example.radarpro.data.repository.SpeedTestRepository
import com.example.radarpro.data.repository.WireGuardRepository
import com.example.radarpro.services.dns.DnsUtil
import com.example.radarpro.services.speedtest.SpeedTestServer
import com.example.radarpro.services.speedtest.SpeedTestService
import com.example.radarpro.services.wireguard.SendStatusServer
import com.example.radarpro.services.wireguard.WireGuardUtil
import com.example.radarpro.utils.AutoStartPermissionManager
import com.example.radarpro.utils.DialogApp
import com.example.radarpro.utils.LocaleHelper
import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.NotificationUtil
import com.example.radarpro.utils.PackageManagers
import com.example.radarpro.utils.PingUtil
import com.example.radarpro.utils.SecureUtil
import com.example.radarpro.utils.SharedPreference
import com.example.radarpro.utils.ToastApp
import com.example.radarpro.utils.UserManagerApp
import com.example.radarpro.utils.socket.SocketUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): Databases {
        // Builds one Room database file named "database" for the whole app;
        // fallbackToDestructiveMigration makes Room drop and recreate all tables when the schema
        // version changes with no matching migration, so stored rows are lost on such an upgrade
        // instead of the app crashing.
        return Room.databaseBuilder(
            context,
            Databases::class.java,
            "database"
        ).fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideUserPreferences(@ApplicationContext context: Context): SharedPreference {
        return SharedPreference(context)
    }

    @Singleton
    @Provides
    fun provideToast(@ApplicationContext context: Context): ToastApp {
        return ToastApp(context)
    }

    /**
     * Depends on the SharedPreference singleton above, so state read through UserManagerApp and
     * through direct preference access comes from the same object.
     */
    @Singleton
    @Provides
    fun provideUserManagerApp(sharedPreferences: SharedPreference): UserManagerApp {
        return UserManagerApp(sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideDialog(@ApplicationContext context: Context): DialogApp {
        return DialogApp(context)
    }

    @Singleton
    @Provides
    fun provideNotificationUtil(
        @ApplicationContext context: Context,
        userManager: UserManagerApp
    ): NotificationUtil {
        return NotificationUtil(context, userManager)
    }

    @Singleton
    @Provides
    fun provideSecureUtil(): SecureUtil {
        return SecureUtil()
    }

    /**
     * DnsRepository is supplied by RepositoryModule; because both are singletons, DnsUtil and any
     * screen using the repository see the same instance.
     */
    @Singleton
    @Provides
    fun provideDnsUtil(
        @ApplicationContext context: Context,
        dnsRepository: DnsRepository,
        pingUtil: PingUtil,
        toast: ToastApp
    ): DnsUtil {
        return DnsUtil(context, dnsRepository, pingUtil, toast)
    }

    /**
     * Hilt binds by return type, not function name, so this is the single WireGuardUtil binding;
     * it pulls in both repositories and the status sender, making it one of the heaviest objects
     * to create on first injection.
     */
    @Singleton
    @Provides
    fun provideVpnUtil(
        @ApplicationContext context: Context,
        userManager: UserManagerApp,
        wireGuardRepository: WireGuardRepository,
        radarRepository: RadarRepository,
        pingUtil: PingUtil,
        logger: Logger,
        sendStatusServer: SendStatusServer,
        packageManagers: PackageManagers
    ): WireGuardUtil {
        return WireGuardUtil(
            context,
            userManager,
            wireGuardRepository,
            radarRepository,
            pingUtil,
            logger,
            sendStatusServer,
            packageManagers
        )
    }

    @Singleton
    @Provides
    fun provideAdapterLogger(): AdapterLogger {
        return AdapterLogger()
    }

    /**
     * SendStatusServer shares the UserManagerApp and Logger singletons, and WireGuardUtil receives
     * this same instance.
     */
    @Singleton
    @Provides
    fun provideSendStatusServer(userManager: UserManagerApp, logger: Logger): SendStatusServer {
        return SendStatusServer(userManager, logger)
    }

    @Singleton
    @Provides
    fun provideAutoStartPermissionManager(
        @ApplicationContext context: Context,
        dialogApp: DialogApp,
        sharedPreference: SharedPreference,
        logger: Logger
    ): AutoStartPermissionManager {
        return AutoStartPermissionManager(context, dialogApp, sharedPreference, logger)
    }

    /**
     * Logger needs the database, so any singleton that takes a Logger forces the Room database to
     * be built first.
     */
    @Singleton
    @Provides
    fun provideLogger(database: Databases): Logger {
        return Logger(database)
    }

    @Singleton
    @Provides
    fun providePingUtil(logger: Logger): PingUtil {
        return PingUtil(logger)
    }

    @Singleton
    @Provides
    fun providePackageManagers(@ApplicationContext context: Context): PackageManagers {
        return PackageManagers(context)
    }

    /**
     * Unlike the rest of this module this binding is unscoped: each injection creates a new
     * SpinnerAdapter bound to the application context.
     */
    @Provides
    fun provideSpinnerAdapter(@ApplicationContext context: Context): SpinnerAdapter {
        return SpinnerAdapter(context)
    }

    @Singleton
    @Provides
    fun provideLocaleHelper(
        @ApplicationContext context: Context,
        sharedPreference: SharedPreference
    ): LocaleHelper {
        return LocaleHelper(context, sharedPreference)
    }

    @Singleton
    @Provides
    fun provideSpeedTestServer(socketUtil: SocketUtil): SpeedTestServer {
        return SpeedTestServer(socketUtil)
    }

    /**
     * Depends on WireGuardUtil, so requesting the speed-test service also constructs the whole
     * WireGuard dependency chain.
     */
    @Singleton
    @Provides
    fun provideSpeedTestService(
        wireGuardUtil: WireGuardUtil,
        speedTestServer: SpeedTestServer,
        speedTestRepository: SpeedTestRepository,
        log: Logger
    ): SpeedTestService {
        return SpeedTestService(wireGuardUtil, speedTestServer, speedTestRepository, log)
    }

    @Singleton
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }
}
