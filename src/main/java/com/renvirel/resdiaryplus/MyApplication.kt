/*
 * Builds the app's object graph when the process starts. The order is fixed because each component
 * is handed to the next: models, then services (wrapping their own repository component), then
 * repositories, then data, and last AppComponent2, which injects this object. One UI scope, one
 * booking-event state flow, one authentication token and one connectivity service are created once
 * and passed to several components, so they all share these instances. Activities get their
 * injectors later through androidInjector().
 */
package com.renvirel.resdiaryplus

import android.app.Application
import app.di.AppComponentFactory as RepositoryComponentFactory
import app.di2.AppComponent2
import app.di3.AppComponentFactory as DataComponentFactory
import app.tableplan2.TablePlanListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.models.authentication.AuthenticationToken
import com.renvirel.resdiaryplus.models.di.DaggerModelComponent
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.di.DaggerRepositoryComponent
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitModule
import com.renvirel.resdiaryplus.services.ConnectivityService
import com.renvirel.resdiaryplus.services.di.DaggerServicesComponent
import dagger.android.AndroidInjector
import event.BookingEvent
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import net.openid.appauth.AuthorizationService

/**
 * The program's start: builds the Dagger graph of the app (models, repositories, services, data and the
 * application component) and serves the activity injectors that MainActivity asks for.
 */
class MyApplication : Application(), HasAndroidInjector {

    /**
     * Filled only by the inject(this) at the end of onCreate. Because it is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var tablePlanListener: TablePlanListener

    override fun onCreate() {
        super.onCreate()
        // SupervisorJob keeps one failed child coroutine from cancelling the rest of this app-wide
        // scope. Dispatchers.Main runs them on the UI thread.
        val uiCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Starts at BookingEvent.Idle. This same flow instance goes to the model, data and app
        // components, so all three see the same current event.
        val responseStateFlow = MutableStateFlow<BookingEvent>(BookingEvent.Idle)
        // The same instance goes to the repository network module, the data component and the app
        // component.
        val authenticationToken = AuthenticationToken()
        val connectivityService = ConnectivityService(this)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val modelComponent = DaggerModelComponent.builder()
            .withUICoroutineScope(uiCoroutineScope)
            .withUIResponseStateFlow(responseStateFlow)
            .build()
        // Needs modelComponent.states, so it must follow the model component. It builds its own
        // DaggerRepositoryComponent, separate from repositoryComponent below.
        val servicesComponent = DaggerServicesComponent.builder()
            .withRepositoryComponent(DaggerRepositoryComponent.builder().withContext(this).withConnectivityService(connectivityService).build())
            .withConnectivityService(connectivityService)
            .withContext(this)
            .withAppStateHolder(modelComponent.states)
            .build()
        // A different repository component, aliased from app.di. It takes both the model and
        // services components, so both must already exist.
        val repositoryComponent = RepositoryComponentFactory.builder()
            .setNetworkModule(authenticationToken)
            .setBookingModule(connectivityService)
            .setContext(this)
            .setDatabase(AppDatabase.getDatabase(this))
            .setTenantId(RetrofitModule.baseUrl())
            .setAnalytics(firebaseAnalytics)
            .setModelComponent(modelComponent)
            .setCacheModule(servicesComponent)
            .build()
        val dataComponent = DataComponentFactory.builder()
            .withDispatcher(Dispatchers.IO)
            .withUiCoroutineScope(uiCoroutineScope)
            .withModelComponent(modelComponent)
            .withServicesComponent(servicesComponent)
            .withAuthenticationToken(authenticationToken)
            .withConnectivityService(connectivityService)
            .withRepositoryComponent(repositoryComponent)
            .withUIResponseStateFlow(responseStateFlow)
            .build()
        // Built last because it depends on dataComponent and every shared object above.
        // inject(this) then sets androidInjector and tablePlanListener.
        AppComponent2.builder()
            .setApplication(this)
            .setDomainComponent(dataComponent)
            .setDispatcher(Dispatchers.Main)
            .setUiCoroutineScope(uiCoroutineScope)
            .withUIResponseStateFlow(responseStateFlow)
            .setServicesComponent(servicesComponent)
            .setFirebaseAnalytics(firebaseAnalytics)
            .setModelComponent(modelComponent)
            .setAuthenticationToken(authenticationToken)
            .setAuthService(AuthorizationService(this))
            .setConnectivityService(connectivityService)
            .build()
            .inject(this)
    }

    /**
     * Valid only after onCreate has run the injection.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
