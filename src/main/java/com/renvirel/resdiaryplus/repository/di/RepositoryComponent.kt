/*
 * Dagger component that builds the repository layer from RepositoryModule, RetrofitClientModule
 * and DatabaseModule, and hands out repositories, database handlers and shared objects through
 * provision methods. Callers create it through the nested Builder, supplying an
 * IConnectivityService and a Context before build(). Those two instances become available for
 * injection anywhere in the modules. Bindings marked @RepositoryScope are created once per
 * component instance and shared by every method that reaches them.
 */
package com.renvirel.resdiaryplus.repository.di

import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import app.booking.model.IdentifiedCloseOut
import app.booking.model.Restaurant
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.booking.RestaurantBookings
import app.segment.RenteVex2
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.repository.IAvailabilityTimeSlotRepository
import com.renvirel.resdiaryplus.contracts.repository.IAvailableTablesRepository
import com.renvirel.resdiaryplus.contracts.repository.ICancelBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ICreateBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ICreateCustomerRepository
import com.renvirel.resdiaryplus.contracts.repository.IEditPartySizeRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetBraroTiaRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetSingleBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.IMoveBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.IReallocateAllBookingsRepository
import com.renvirel.resdiaryplus.contracts.repository.IRenteVexRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSetupRepository
import com.renvirel.resdiaryplus.contracts.repository.IRestaurantSummaryRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.repository.IUnallocateBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.IUniversalSearchRepository
import com.renvirel.resdiaryplus.contracts.repository.IUpdateArrivalStatusRepository
import com.renvirel.resdiaryplus.contracts.repository.IUpdateBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.IUpdateCustomerRepository
import com.renvirel.resdiaryplus.contracts.repository.IUpdateMealStatusRepository
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantSetup
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories
import com.renvirel.resdiaryplus.models.user.User
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.di.modules.DatabaseModule
import com.renvirel.resdiaryplus.repository.di.modules.RepositoryModule
import com.renvirel.resdiaryplus.repository.di.modules.RetrofitClientModule

import dagger.BindsInstance
import dagger.Component

/**
 * Scoped bindings in the listed modules must use this scope, or Dagger rejects them when
 * compiling.
 */
@RepositoryScope
@Component(modules = [RepositoryModule::class, RetrofitClientModule::class, DatabaseModule::class])
interface RepositoryComponent {

    /**
     * Dagger treats each parameterisation as a separate key, so these type arguments must match
     * the module's binding exactly.
     */
    fun getGetBookingsRepository(): IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>

    /**
     * The RestaurantSetup, RenteVex and User handlers are told apart only by their IDboHandler
     * type argument.
     */
    fun getRestaurantSetupDboHandler(): IDboHandler<RestaurantSetup>

    fun getRenteVexDboHandler(): IDboHandler<RenteVex>

    fun geRestaurantSetupRepository(): IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>

    fun geRenteVexRepository(): IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>

    /**
     * Unlike most methods here, this one requests its interface without type arguments.
     */
    fun geRestaurantSummaryRepository(): IRestaurantSummaryRepository

    fun getSharedPreferencesRepo(): ISharedPreferencesRepo

    /**
     * IUserRepository takes two result types: one wrapping IUser and one wrapping a Boolean.
     */
    fun getUserRepository(): IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>

    fun getGetCustomerRepository(): IGetCustomerRepository<RepositoryResult<Customer2?, String?, String?>>

    fun getUpdateCustomerRepository(): IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>

    fun getCreateCustomerRepository(): ICreateCustomerRepository<RepositoryResult<Customer2, String, String?>>

    fun getCreateBookingsRepository(): ICreateBookingRepository<RepositoryResult<Booking, String, String>>

    fun getMoveBookingRepository(): IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>

    /**
     * Exposes a MutableLiveData whose value type is a nullable Exception, so observers can receive
     * null as well as an error.
     */
    fun getLiveData(): MutableLiveData<Exception?>

    fun getAvailableTablesRepository(): IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>

    fun getUserDboHandler(): IDboHandler<User>

    fun getGetSingleBookingRepository(): IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>

    fun getReallocateAllBookingsRepository(): IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String, String>>

    fun getEditPartySizeRepository(): IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>

    fun getUpdateArrivalStatusRepository(): IUpdateArrivalStatusRepository<RepositoryResult<Int, String, String>>

    fun getUpdateMealStatusRepository(): IUpdateMealStatusRepository<RepositoryResult<Int, String, String>>

    fun getUpdateBookingRepository(): IUpdateBookingRepository<RepositoryResult<Booking, String, String>>

    fun getUnallocateBookingRepository(): IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>

    fun getCancelBookingRepository(): ICancelBookingRepository<RepositoryResult<Boolean, String, String>>

    fun getUniversalSearchRepository(): IUniversalSearchRepository<RepositoryResult<SearchCategories, String, String>>

    fun getGetBraroTiaRepository(): IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>>

    /**
     * This repository takes the request type AvailabilityRequest as its first argument, ahead of
     * the wrapped AvailabilityResponse result.
     */
    fun getAvailabilityTimeSlotsRepository(): IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>

    @Component.Builder
    interface Builder {

        // @BindsInstance places this object in the graph, so bindings can inject
        // IConnectivityService without a module providing it.
        @BindsInstance
        fun withConnectivityService(connectivityService: IConnectivityService): Builder

        // Bound without a qualifier, so every binding needing a Context receives exactly the one
        // passed here.
        @BindsInstance
        fun withContext(context: Context): Builder

        // Dagger's generated builder throws IllegalStateException if either bound instance was not
        // set.
        fun build(): RepositoryComponent
    }
}
