package app.di2

import auth.AuthenticationToken2
import bg.b_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.MyApplication
import com.renvirel.resdiaryplus.models.di.ModelComponent
import connectivity.ConnectivityService
import app.di3.DataComponent
import ii.J_2
import ii.N_2
import li.t_2
import net.openid.appauth.h_2
import services.ServicesComponent
import event.BookingEvent

interface AppComponent : b_2<MyApplication> {
    /**
     * Each setter returns the builder, so calls chain together before build() creates the
     * component.
     */
    interface Builder {
        fun setApplication(application: MyApplication): Builder

        fun setDomainComponent(domainComponent: DataComponent): Builder

        fun setDispatcher(dispatcher: J_2): Builder

        fun setUiCoroutineScope(uiCoroutineScope: N_2): Builder

        fun withUIResponseStateFlow(responseLiveData: t_2<BookingEvent>): Builder

        fun setServicesComponent(servicesComponent: ServicesComponent): Builder

        fun setFirebaseAnalytics(fireBaseAnalytics: FirebaseAnalytics): Builder

        fun setModelComponent(modelComponent: ModelComponent): Builder

        fun setAuthenticationToken(authenticationToken: AuthenticationToken2): Builder

        fun setAuthService(authService: h_2): Builder

        /**
         * The connectivity service is the only nullable input and may be passed as null.
         */
        fun setConnectivityService(connectivityService: ConnectivityService?): Builder

        fun build(): AppComponent
    }
}
