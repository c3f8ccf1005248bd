/*
 * Declares the Dagger component for the domain layer. It builds use-case objects from the bindings
 * in DomainModule, from the types exposed by RepositoryComponent, and from a connectivity service
 * handed in at build time. A caller gets the builder, supplies both the repository component and
 * the connectivity service, calls build, and then reads use cases through the accessor functions
 * and properties. Every use case bound in DomainModule carries DomainScope, so within one built
 * component each accessor gives back a single shared instance.
 */
package com.renvirel.resdiaryplus.domain.di

import app.model.booking.SaveBookingRequest
import app.model.booking.UpdateBookingRequest2
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import app.model.booking.Customer2
import app.model.booking.Booking
import app.booking.model.AvailabilityResponse
import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.domain.AuthenticationUseCase
import com.renvirel.resdiaryplus.contracts.domain.IAvailabilityTimeSlotsUseCases
import com.renvirel.resdiaryplus.contracts.domain.IAvailableTablesUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICancelBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICreateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.ICreateCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IEditPartySizeUseCase
import com.renvirel.resdiaryplus.contracts.domain.IGetCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IMoveBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IReallocateAllBookingsUseCase
import com.renvirel.resdiaryplus.contracts.domain.IRestaurantSetupUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUnallocateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUniversalSearchUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateArrivalStatusUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateBookingUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateCustomerUseCase
import com.renvirel.resdiaryplus.contracts.domain.IUpdateMealStatusUseCase
import com.renvirel.resdiaryplus.contracts.domain.TablePlanUseCase
import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.repository.di.RepositoryComponent

import dagger.BindsInstance
import dagger.Component

import java.util.Date

import kotlin.Pair

/**
 * The component carries DomainScope, and that is what lets DomainModule's DomainScope bindings
 * live here. Dagger rejects scoped bindings in a component without the same scope. It creates each
 * scoped object at most once per component instance.
 */
@DomainScope
@Component(modules = [DomainModule::class], dependencies = [RepositoryComponent::class])
interface DomainComponent {


    /**
     * Functions and vals are equivalent provision methods, because a val compiles to a getter that
     * Dagger implements the same way. The whole generic type, e.g.
     * IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>, is the binding key. If
     * any type argument changes here without the same change in DomainModule, Dagger finds no
     * binding and compilation fails.
     */
    fun updateCustomerUseCase(): IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>
    fun createCustomerUseCase(): ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>


    /**
     * This is read as a property. Two reads on the same component return the same object because
     * its binding in DomainModule is DomainScope.
     */
    val createBookingUseCase: ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>

    fun updateBookingUseCase(): IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>
    fun moveBookingUseCase(): IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>
    fun unallocateBookingUseCase(): IUnallocateBookingUseCase<Booking, String, String, Int>

    /**
     * Pair is kotlin.Pair in both this file and DomainModule. The keys would stop matching if one
     * side used a different Pair class.
     */
    fun updateMealStatusUseCase(): IUpdateMealStatusUseCase<Int, String, String, Pair<Int, String>>
    fun updateArrivalStatusUseCase(): IUpdateArrivalStatusUseCase<Int, String, String, Pair<Int, String>>

    fun cancelBookingUseCase(): ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>
    fun editPartySizeUseCase(): IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>


    val getCustomerUseCase: IGetCustomerUseCase<Customer2, String, String, Int>

    fun restaurantSetupUseCase(): IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>

    /**
     * Date is java.util.Date and must agree with the type argument of the matching binding in
     * DomainModule.
     */
    fun reallocateAllBookingsUseCase(): IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>

    val authenticationUseCase: AuthenticationUseCase<IRestaurantSummary, String, String, Credential>
    val sharedPreferences: ISharedPreferencesRepo
    val availabilityTimeSlotsUseCases: IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>
    val availableTablesUseCase: IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>
    val universalSearchUseCase: IUniversalSearchUseCase<SearchCategories, String, String>
    /**
     * Dagger matches only on the TablePlanUseCase type, not on the property name. Renaming the
     * property changes only the getter that callers use.
     */
    val tablePlanUserCase: TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>
    /**
     * MutableLiveData is not bound in DomainModule and has no injectable constructor. Dagger can
     * therefore only obtain it from a provision method that RepositoryComponent exposes. Removing
     * that method there breaks this component at compile time.
     */
    val liveData: MutableLiveData<Exception>


    /**
     * Dagger generates the implementation of this builder, and the component is reached through it
     * rather than through a constructor. Both with-methods must be called before build, or the
     * generated build throws IllegalStateException for the missing one.
     */
    @Component.Builder
    interface Builder {
        fun build(): DomainComponent
        // This supplies the dependency component. Only the types it declares as provision methods
        // are visible to this graph; its internal bindings are not.
        fun withRepositoryComponent(
            repositoryComponent: RepositoryComponent
        ): Builder

        // BindsInstance places the given object into the graph as IConnectivityService, so
        // use-case implementations can inject it without any module binding. A new component built
        // with a different object hands that object to its own use cases.
        @BindsInstance
        fun withConnectivityService(
            connectivityService: IConnectivityService
        ): Builder
    }

}
