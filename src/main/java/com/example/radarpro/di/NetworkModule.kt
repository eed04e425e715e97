/*
 * Builds the HTTP stack for three backends: one OkHttpClient shared by three Retrofit instances,
 * each pointed at a different base URL from ClientConfigs, and the Retrofit service interfaces
 * created from them. @Named qualifiers are what tell the two RemoteService bindings apart, since
 * they share a type. Construction runs provideHttpClient for a TLS-configured builder, then
 * provideOkHttpClient adds interceptors and timeouts, then each Retrofit and service is created on
 * demand. Only the builder and the client are singletons; Retrofit instances and services are
 * rebuilt per injection but reuse the same client.
 */
package com.example.radarpro.di

import com.example.radarpro.remote.ClientConfigs
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.remote.RemoteServiceST

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Seconds, applied to read and write timeouts only; the connect timeout stays at OkHttp's
     * default.
     */
    private const val TIME_OUT = 15L

    @Provides
    @Named("RemoteService")
    fun provideRemoteService(@Named("Retrofit") retrofit: Retrofit): RemoteService {
        return retrofit.create(RemoteService::class.java)
    }

    /**
     * Same interface as RemoteService but bound to the Retrofit2 base URL; callers choose the
     * server by the qualifier name.
     */
    @Provides
    @Named("RemoteService2")
    fun provideRemoteService2(@Named("Retrofit2") retrofit: Retrofit): RemoteService {
        return retrofit.create(RemoteService::class.java)
    }

    @Provides
    @Named("RemoteServiceST")
    fun provideRemoteServiceST(@Named("RetrofitST") retrofit: Retrofit): RemoteServiceST {
        return retrofit.create(RemoteServiceST::class.java)
    }

    @Provides
    @Named("Retrofit")
    fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ClientConfigs.ServerURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }

    @Provides
    @Named("Retrofit2")
    fun provideRetrofit2(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ClientConfigs.ServerURL2)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }

    @Provides
    @Named("RetrofitST")
    fun provideRetrofitST(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ClientConfigs.ServerURLST)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // Level.NONE makes this interceptor pass requests through without logging anything.
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Network interceptors run after a connection is chosen, so the Connection: close header
        // added below reaches the wire; OkHttp then closes the socket after each response instead
        // of returning it to the pool, so every call opens a new connection.
        return httpClientBuilder
            .addInterceptor(interceptor)
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Connection", "close")
                    .build()
                chain.proceed(request)
            }
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Singleton builder: provideOkHttpClient adds to this same object, so any other consumer that
     * injects the builder and modifies it changes shared state.
     */
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient.Builder {
        try {
            // Checks certificate chains against the platform's trusted authorities; host names
            // are checked by OkHttp's default verifier
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // Assumes the first trust manager of the default algorithm is an X509TrustManager,
            // which OkHttp requires alongside the socket factory.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            return builder
        } catch (e: Exception) {
            // Any setup failure becomes an unchecked exception, so the injection that first needs
            // the client fails instead of receiving a client without these TLS settings.
            throw RuntimeException(e)
        }
    }

}
