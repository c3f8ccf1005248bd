/*
 * Declares the injector for MyApplication and a builder that collects what it needs: the
 * application, the data, services and model components, a coroutine dispatcher and UI scope, a
 * shared flow of booking events, analytics, an authentication token and an authorization and
 * connectivity service. Each setter returns the Builder so calls can be chained before build()
 * produces the component.
 */
package app.di2

import auth.AuthenticationToken2
import dagger.android.AndroidInjector
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.MyApplication
import com.renvirel.resdiaryplus.models.di.ModelComponent
import com.renvirel.resdiaryplus.services.ConnectivityService
import app.di3.DataComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import net.openid.appauth.AuthorizationService
import com.renvirel.resdiaryplus.services.di.ServicesComponent
import event.BookingEvent

interface AppComponent : AndroidInjector<MyApplication> {
    interface Builder {
        fun setApplication(application: MyApplication): Builder

        fun setDomainComponent(domainComponent: DataComponent): Builder

        fun setDispatcher(dispatcher: CoroutineDispatcher): Builder

        fun setUiCoroutineScope(uiCoroutineScope: CoroutineScope): Builder

        fun withUIResponseStateFlow(responseLiveData: MutableSharedFlow<BookingEvent>): Builder

        fun setServicesComponent(servicesComponent: ServicesComponent): Builder

        fun setFirebaseAnalytics(fireBaseAnalytics: FirebaseAnalytics): Builder

        fun setModelComponent(modelComponent: ModelComponent): Builder

        fun setAuthenticationToken(authenticationToken: AuthenticationToken2): Builder

        fun setAuthService(authService: AuthorizationService): Builder

        /**
         * This is the only setter whose parameter is nullable, so null may be passed here.
         */
        fun setConnectivityService(connectivityService: ConnectivityService?): Builder

        fun build(): AppComponent
    }
}
