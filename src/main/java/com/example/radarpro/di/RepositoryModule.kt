/*
 * Provides the data repositories as singletons, each receiving the remote services, database and
 * logger it needs from the network and app modules. Most repositories take both the
 * "RemoteService" and "RemoteService2" clients, which reach different base URLs; the speed-test
 * repository instead pairs the main service with the speed-test service. Because every binding is
 * scoped, all consumers share one repository instance for the life of the process.
 */
package com.example.radarpro.di

import com.example.radarpro.data.database.Databases
import com.example.radarpro.data.repository.AuthRepository
import com.example.radarpro.data.repository.DnsRepository
import com.example.radarpro.data.repository.MainRepository
import com.example.radarpro.data.repository.RadarRepository
import com.example.radarpro.data.repository.SpeedTestRepository
import com.example.radarpro.data.repository.WireGuardRepository
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.remote.RemoteServiceST
import com.example.radarpro.utils.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Argument order matters: the first client is the "RemoteService" binding and the second
     * "RemoteService2", and swapping them would silently route calls to the other server since
     * both have the same type.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        @Named("RemoteService") service: RemoteService,
        @Named("RemoteService2") service2: RemoteService,
        logger: Logger,
    ): AuthRepository {
        return AuthRepository(service, service2, logger)
    }

    @Singleton
    @Provides
    fun provideWireGuardRepository(
        @Named("RemoteService") service: RemoteService,
        @Named("RemoteService2") service2: RemoteService,
        logger: Logger,
    ): WireGuardRepository {
        return WireGuardRepository(service, service2, logger)
    }

    @Singleton
    @Provides
    fun provideMainRepository(
        @Named("RemoteService") service: RemoteService,
        @Named("RemoteService2") service2: RemoteService,
        logger: Logger,
    ): MainRepository {
        return MainRepository(
            service, service2, logger
        )
    }

    /**
     * Takes no remote service; it works only with the local Room database.
     */
    @Singleton
    @Provides
    fun provideDnsRepository(
        databases: Databases,
    ): DnsRepository {
        return DnsRepository(databases)
    }

    /**
     * The only repository here that receives both remote clients and the database.
     */
    @Singleton
    @Provides
    fun provideRadarRepository(
        @Named("RemoteService") service: RemoteService,
        @Named("RemoteService2") service2: RemoteService,
        databases: Databases,
        logger: Logger
    ): RadarRepository {
        return RadarRepository(
            service, service2, databases, logger
        )
    }

    /**
     * Gets the "RemoteService" client but not "RemoteService2"; the second service talks to the
     * speed-test base URL.
     */
    @Singleton
    @Provides
    fun provideSpeedTestRepository(
        @Named("RemoteService") service: RemoteService,
        @Named("RemoteServiceST") serviceST: RemoteServiceST,
        logger: Logger
    ): SpeedTestRepository {
        return SpeedTestRepository(service, serviceST, logger)
    }
}
