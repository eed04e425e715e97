/*
 * Builds the app's services from the application context on demand. Nothing is created until a
 * provider's get runs, and that call pulls in the dependencies it needs. Providers wrapped in
 * single keep their first instance, while the bare Provider lambdas build a new object on every
 * get. Screens reach the graph in two ways: view models through viewModelFactory, which looks the
 * class up in a fixed map, and fragment fields through inject, which picks an injector by fragment
 * type.
 */
package com.example.radarpro.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.radarpro.ui.BaseFragment
import com.example.radarpro.ui.BaseFragment_MembersInjector
import com.example.radarpro.ui.crash_handler.CrashHandlerViewModel_Factory
import com.example.radarpro.ui.main.MainViewModel
import com.example.radarpro.ui.main.MainViewModel_Factory
import com.example.radarpro.ui.notification.NotificationFragment
import com.example.radarpro.ui.notification.NotificationViewModel_Factory
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailFragment
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailFragment_MembersInjector
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel_Factory
import com.example.radarpro.ui.splash.SplashViewModel_Factory
import com.example.radarpro.utils.TapTargetViewHelper
import com.example.radarpro.utils.socket.SocketUtil_Factory
import com.example.radarpro.ui.crash_handler.CrashHandlerViewModel
import com.example.radarpro.ui.notification.NotificationViewModel
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel
import com.example.radarpro.ui.splash.SplashViewModel
import javax.inject.Provider

/**
 * The app's object graph, written by hand in the manner of Dagger's generated component: the
 * modules' @Singleton bindings are made once, the rest on each request, through the module methods
 * and the committed factories and members injectors.
 */
class AppComponent(context: Context) {
    /**
     * Memoizes a provider. The lazy delegate calls provider.get on the first get only, and every
     * later get returns that same instance. Kotlin's lazy is synchronized by default, so
     * concurrent first calls still build only one instance.
     */
    private fun <T> single(provider: Provider<T>): Provider<T> {
        val instance by lazy { provider.get() }
        return Provider { instance }
    }

    private val contextProvider = single { AppModule.provideContext(context) }
    val databasesProvider = single { AppModule.provideDatabase(context) }
    private val sharedPreferenceProvider = single { AppModule.provideUserPreferences(context) }
    private val toastProvider = single { AppModule.provideToast(context) }
    private val userManagerProvider = single { AppModule.provideUserManagerApp(sharedPreferenceProvider.get()) }
    private val dialogProvider = single { AppModule.provideDialog(context) }
    /**
     * Built through the factory object instead of a lambda. Wrapping it in single makes the logger
     * one instance shared by everything below.
     */
    val loggerProvider = single(AppModule_ProvideLoggerFactory.create(databasesProvider))
    private val pingUtilProvider = single { AppModule.providePingUtil(loggerProvider.get()) }
    private val packageManagersProvider = single { AppModule.providePackageManagers(context) }
    private val adapterLoggerProvider = single { AppModule.provideAdapterLogger() }
    private val autoStartProvider = single {
        AppModule.provideAutoStartPermissionManager(context, dialogProvider.get(), sharedPreferenceProvider.get(), loggerProvider.get())
    }

    private val httpClientBuilderProvider = single { NetworkModule.provideHttpClient() }
    private val okHttpClientProvider = single { NetworkModule.provideOkHttpClient(httpClientBuilderProvider.get()) }
    /**
     * Not wrapped in single, so each get builds a new Retrofit and service over the one shared
     * OkHttpClient. Only single repositories call these providers, so each repository keeps the
     * service it got first.
     */
    private val remoteServiceProvider = Provider {
        NetworkModule.provideRemoteService(NetworkModule.provideRetrofit(okHttpClientProvider.get()))
    }
    private val remoteService2Provider = Provider {
        NetworkModule.provideRemoteService2(NetworkModule.provideRetrofit2(okHttpClientProvider.get()))
    }
    private val remoteServiceSTProvider = Provider {
        NetworkModule.provideRemoteServiceST(NetworkModule.provideRetrofitST(okHttpClientProvider.get()))
    }

    val authRepositoryProvider = single {
        RepositoryModule.provideAuthRepository(remoteServiceProvider.get(), remoteService2Provider.get(), loggerProvider.get())
    }
    val wireGuardRepositoryProvider = single {
        RepositoryModule.provideWireGuardRepository(remoteServiceProvider.get(), remoteService2Provider.get(), loggerProvider.get())
    }
    private val dnsRepositoryProvider = single { RepositoryModule.provideDnsRepository(databasesProvider.get()) }
    val radarRepositoryProvider = single {
        RepositoryModule.provideRadarRepository(remoteServiceProvider.get(), remoteService2Provider.get(), databasesProvider.get(), loggerProvider.get())
    }
    val speedTestRepositoryProvider = single {
        RepositoryModule.provideSpeedTestRepository(remoteServiceProvider.get(), remoteServiceSTProvider.get(), loggerProvider.get())
    }

    private val sendStatusServerProvider = single { AppModule.provideSendStatusServer(userManagerProvider.get(), loggerProvider.get()) }
    private val dnsUtilProvider = single {
        AppModule.provideDnsUtil(context, dnsRepositoryProvider.get(), pingUtilProvider.get(), toastProvider.get())
    }
    /**
     * The providers are passed as objects rather than read inside a lambda, so each must already
     * be initialized at this point; that holds because all of them are declared above.
     */
    private val wireGuardUtilProvider = single(
        AppModule_ProvideVpnUtilFactory.create(
            contextProvider, userManagerProvider, wireGuardRepositoryProvider, radarRepositoryProvider,
            pingUtilProvider, loggerProvider, sendStatusServerProvider, packageManagersProvider
        )
    )
    /**
     * Not wrapped in single. Its only caller is speedTestServerProvider, which is single, so it is
     * read just once.
     */
    private val socketUtilProvider = SocketUtil_Factory.create(loggerProvider)
    private val speedTestServerProvider = single { AppModule.provideSpeedTestServer(socketUtilProvider.get()) }
    private val speedTestServiceProvider = single {
        AppModule.provideSpeedTestService(
            wireGuardUtilProvider.get(), speedTestServerProvider.get(), speedTestRepositoryProvider.get(), loggerProvider.get()
        )
    }

    /**
     * Keys are exact classes. viewModelFactory uses getValue, so a class missing from this map,
     * including a subclass of a listed one, throws NoSuchElementException. Each value is called on
     * every create, so each request builds a new view model, and ViewModelProvider's store is what
     * keeps one per owner. The AdapterISocialLink lambda builds a new adapter on each get.
     */
    private val viewModels: Map<Class<out ViewModel>, Provider<out ViewModel>> = mapOf(
        MainViewModel::class.java to MainViewModel_Factory.create(
            radarRepositoryProvider, speedTestServiceProvider, wireGuardUtilProvider, userManagerProvider, databasesProvider
        ),
        RadarPlusDetailViewModel::class.java to RadarPlusDetailViewModel_Factory.create(
            wireGuardRepositoryProvider, radarRepositoryProvider, userManagerProvider, dnsUtilProvider,
            wireGuardUtilProvider, pingUtilProvider, packageManagersProvider, toastProvider
        ),
        NotificationViewModel::class.java to NotificationViewModel_Factory.create(
            { AdapterModule.provideAdapterISocialLink() }, adapterLoggerProvider, loggerProvider, userManagerProvider
        ),
        SplashViewModel::class.java to SplashViewModel_Factory.create(
            authRepositoryProvider, dnsUtilProvider, wireGuardUtilProvider, userManagerProvider
        ),
        CrashHandlerViewModel::class.java to CrashHandlerViewModel_Factory.create(),
    )

    /** Makes the view models that the screens ask for by class. */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // The unchecked cast holds because each key is paired with a factory for that same class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.getValue(modelClass).get() as T
    }

    /**
     * Picks the injector by runtime type, testing the branches in order, so a subclass of
     * RadarPlusDetailFragment also takes the first branch. The TapTargetViewHelper lambda gives a
     * new helper on each get. Any other fragment gets only its logger.
     */
    fun inject(fragment: BaseFragment) {
        when (fragment) {
            is RadarPlusDetailFragment -> RadarPlusDetailFragment_MembersInjector.create(
                loggerProvider, toastProvider, { TapTargetViewHelper() }, dialogProvider, autoStartProvider
            ).injectMembers(fragment)

            is NotificationFragment -> {
                // Sets just these two members: the logger through the generated helper and toast
                // by direct assignment.
                BaseFragment_MembersInjector.injectLogger(fragment, loggerProvider.get())
                fragment.toast = toastProvider.get()
            }

            else -> BaseFragment_MembersInjector.injectLogger(fragment, loggerProvider.get())
        }
    }
}
