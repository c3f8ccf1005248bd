/*
 * Declares the Dagger component for the services scope. It depends on RepositoryComponent and also
 * extends it, so repository bindings stay exposed through it. Its builder takes the repository
 * component plus bound instances of the connectivity service, Context and AppStateHolder, and
 * Dagger's build() fails if any of these are left unset.
 */
package com.renvirel.resdiaryplus.services.di

import android.content.Context
import app.bookings.viewstate.AppStateHolder
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.repository.di.RepositoryComponent
import dagger.BindsInstance
import dagger.Component
import services.BookingFlowState

@ServicesScope
@Component(dependencies = [RepositoryComponent::class], modules = [ServicesModule::class])
interface ServicesComponent : RepositoryComponent {

    /**
     * Exposes the BookingFlowState binding to holders of this component.
     */
    fun getAnalyticsRepository(): BookingFlowState

    @Component.Builder
    interface Builder {

        fun withRepositoryComponent(repositoryComponent: RepositoryComponent): Builder
        @BindsInstance
        fun withConnectivityService(connectivityService: IConnectivityService): Builder

        @BindsInstance
        fun withContext(context: Context): Builder
        @BindsInstance
        fun withAppStateHolder(states: AppStateHolder): Builder

        fun build(): ServicesComponent
    }
}
