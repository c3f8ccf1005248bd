/*
 * Root Dagger component that injects MyApplication, combining the listed modules and taking
 * DomainComponent as a dependency, so only the bindings DomainComponent exposes are usable here.
 * Its builder takes the application, FirebaseAnalytics and IConnectivityService as bound
 * instances, plus the DomainComponent, and then build() creates the graph. Dagger's generated
 * builder throws at build() if any of these setters was not called.
 */
package com.renvirel.resdiaryplus.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.MyApplication
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.domain.di.DomainComponent
import com.renvirel.resdiaryplus.models.di.ModelModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

@Component(modules = [AndroidInjectionModule::class, InjectorsModule::class, ViewModelFactoryModule::class, DispatchersModule::class, MainFragmentModule::class, ControllerModule::class, ModelModule::class],
               dependencies = [DomainComponent::class])
@AppScope
interface AppComponent : AndroidInjector<MyApplication> {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun withApplication(application: MyApplication): AppComponent.Builder

        @BindsInstance
        fun withFirebaseAnalytics(fireBaseAnalytics: FirebaseAnalytics): AppComponent.Builder

        @BindsInstance
        fun withConnectivityService(connectivityService: IConnectivityService): AppComponent.Builder

        fun domainComponent(domainComponent: DomainComponent): AppComponent.Builder

        fun build(): AppComponent
    }
}
