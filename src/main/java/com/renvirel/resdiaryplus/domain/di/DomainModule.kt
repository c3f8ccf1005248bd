/*
 * Maps each use-case interface type that DomainComponent requests to a concrete implementation
 * class, using Dagger @Binds methods in an abstract module. Dagger never calls these methods; it
 * reads their signatures at compile time. Each one says that the parameter's type, once
 * constructed, is also served under the return type. Every binding carries DomainScope, so each
 * implementation is created at most once per DomainComponent and shared by that component's
 * accessor and by every object in the component that injects the same interface. No provider
 * method builds the implementations here, so Dagger must be able to construct each one itself, for
 * example through an @Inject constructor.
 */
package com.renvirel.resdiaryplus.domain.di

import app.model.booking.SaveBookingRequest
import app.model.booking.UpdateBookingRequest2
import app.model.booking.AllocationPlan
import app.model.booking.TimeSlotRequest
import app.model.booking.Customer2
import app.model.booking.Booking
import app.booking.model.AvailabilityResponse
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
import com.renvirel.resdiaryplus.contracts.model.ICancelBookingRequest
import com.renvirel.resdiaryplus.contracts.model.IRestaurantSummary
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.ICustomerRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IEditPartySizeRequest
import app.model.booking.BookingOverrideRequest
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IMoveBookingResult
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IReallocateAllBookingsResult
import com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel
import com.renvirel.resdiaryplus.domain.usecases.ReallocateAllBookingsUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.authentication.AuthenticationUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailabilityTimeSlotsUseCasesImp
import com.renvirel.resdiaryplus.domain.usecases.availability.AvailableTablesUseCaseImp
import com.renvirel.resdiaryplus.domain.usecases.booking.CancelBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.CreateBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.EditPartySizeUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.MoveBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.UnallocateBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateArrivalStatusUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateBookingUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.booking.UpdateMealStatusUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.customer.CreateCustomerUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.customer.GetCustomerUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.customer.UpdateCustomerUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.restaurant.RestaurantSetupUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseImpl
import com.renvirel.resdiaryplus.domain.usecases.tableplan.TablePlanUseCaseUpdates
import com.renvirel.resdiaryplus.domain.usecases.universalsearch.UniversalSearchUseCaseImpl
import com.renvirel.resdiaryplus.models.authentication.Credential
import com.renvirel.resdiaryplus.models.universalSearch.SearchCategories

import dagger.Binds
import dagger.Module

import java.util.Date

import kotlin.Pair

@Module
abstract class DomainModule {


    /**
     * The parameter type decides what gets built, and the return type is the key it is published
     * under. Dagger rejects the method if the parameter type is not assignable to the return type.
     * For example, a request for IUpdateCustomerUseCase<Customer2, String, String,
     * ICustomerRequest> resolves to the one UpdateCustomerUseCaseImpl held by the component.
     */
    @Binds
    @DomainScope
    abstract fun provideUpdateCustomerUseCase(
        updateCustomerUseCaseImpl: UpdateCustomerUseCaseImpl
    ): IUpdateCustomerUseCase<Customer2, String, String, ICustomerRequest>

    /**
     * This has the same type arguments as the update-customer binding but a different interface.
     * The two keys therefore stay distinct, and each maps to its own implementation.
     */
    @Binds
    @DomainScope
    abstract fun provideCreateCustomerUseCase(
        createCustomerUseCaseImpl: CreateCustomerUseCaseImpl
    ): ICreateCustomerUseCase<Customer2, String, String, ICustomerRequest>


    /**
     * Callers reach this through DomainComponent's createBookingUseCase property. The scope here,
     * not anything on the accessor, is what makes repeated reads return one instance.
     */
    @Binds
    @DomainScope
    abstract fun provideCreateBookingUseCase(
        createBookingUseCaseImpl: CreateBookingUseCaseImpl
    ): ICreateBookingUseCase<Booking, String, String, SaveBookingRequest>

    @Binds
    @DomainScope
    abstract fun provideUpdateBookingUseCase(
        updateBookingUseCaseImpl: UpdateBookingUseCaseImpl
    ): IUpdateBookingUseCase<Booking, String, String, UpdateBookingRequest2>

    /**
     * BookingOverrideRequest is imported from app.model.booking in both this file and
     * DomainComponent. Both imports must name the same class for the keys to match.
     */
    @Binds
    @DomainScope
    abstract fun provideMoveBookingUseCase(
        moveBookingUseCaseImpl: MoveBookingUseCaseImpl
    ): IMoveBookingUseCase<IMoveBookingResult, String, String, BookingOverrideRequest>

    /**
     * The Int request argument is kotlin.Int, which Dagger sees as java.lang.Integer inside the
     * generic type. It matches the same declaration in DomainComponent.
     */
    @Binds
    @DomainScope
    abstract fun provideUnallocateBookingUseCase(
        unallocateBookingUseCaseImpl: UnallocateBookingUseCaseImpl
    ): IUnallocateBookingUseCase<Booking, String, String, Int>

    /**
     * The meal-status and arrival-status bindings share the type arguments <Int, String, String,
     * Pair<Int, String>>. Their interfaces differ, so the two keys do not clash.
     */
    @Binds
    @DomainScope
    abstract fun provideUpdateMealStatusUseCase(
        updateMealStatusUseCaseImpl: UpdateMealStatusUseCaseImpl
    ): IUpdateMealStatusUseCase<Int, String, String, Pair<Int, String>>

    @Binds
    @DomainScope
    abstract fun provideUpdateArrivalStatusUseCase(
        updateArrivalStatusUseCaseImpl: UpdateArrivalStatusUseCaseImpl
    ): IUpdateArrivalStatusUseCase<Int, String, String, Pair<Int, String>>

    @Binds
    @DomainScope
    abstract fun provideCancelBookingUseCase(
        cancelBookingUseCaseImpl: CancelBookingUseCaseImpl
    ): ICancelBookingUseCase<Boolean, String, String, ICancelBookingRequest>

    @Binds
    @DomainScope
    abstract fun provideEditPartySizeUseCase(
        editPartySizeUseCaseImpl: EditPartySizeUseCaseImpl
    ): IEditPartySizeUseCase<Boolean, String, String, IEditPartySizeRequest>

    /**
     * DomainComponent exposes this use case as a property rather than a function. This single
     * binding serves either form in the same way.
     */
    @Binds
    @DomainScope
    abstract fun provideGetCustomerUseCase(
        getCustomerUseCaseImpl: GetCustomerUseCaseImpl
    ): IGetCustomerUseCase<Customer2, String, String, Int>

    /**
     * The parameter name has no effect on the binding; only its type, RestaurantSetupUseCaseImpl,
     * matters.
     */
    @Binds
    @DomainScope
    abstract fun provideRestaurantSetupUseCase(
        setupUseCaseImpl: RestaurantSetupUseCaseImpl
    ): IRestaurantSetupUseCase<String, String, String, IRestaurantSummary>

    /**
     * Date here is java.util.Date, matching the type argument of the component's accessor.
     */
    @Binds
    @DomainScope
    abstract fun provideReallocateAllBookingsUseCase(
        reallocateAllBookingsUseCaseImpl: ReallocateAllBookingsUseCaseImpl
    ): IReallocateAllBookingsUseCase<IReallocateAllBookingsResult, String, String, Date>

    /**
     * Because of the scope, any other class in this component that injects this
     * AuthenticationUseCase type gets this same instance, not a new one.
     */
    @Binds
    @DomainScope
    abstract fun provideAuthenticationUseCase(
        authenticationUseCaseImpl: AuthenticationUseCaseImpl
    ): AuthenticationUseCase<IRestaurantSummary, String, String, Credential>

    @Binds
    @DomainScope
    abstract fun provideAvailabilityTimeSlotsUseCases(
        availabilityTimeSlotsUseCasesImp: AvailabilityTimeSlotsUseCasesImp
    ): IAvailabilityTimeSlotsUseCases<AvailabilityResponse, String, String, Date>

    @Binds
    @DomainScope
    abstract fun provideAvailableTablesUseCase(
        availableTablesUseCaseImp: AvailableTablesUseCaseImp
    ): IAvailableTablesUseCase<AllocationPlan, String, String, TimeSlotRequest>

    /**
     * This interface takes three type arguments rather than four. The key still has to match
     * DomainComponent's declaration exactly.
     */
    @Binds
    @DomainScope
    abstract fun provideUniversalSearchUseCase(
        universalSearchUseCaseImpl: UniversalSearchUseCaseImpl
    ): IUniversalSearchUseCase<SearchCategories, String, String>


    /**
     * The third type argument, TablePlanUseCaseUpdates, comes from the same package as
     * TablePlanUseCaseImpl. DomainComponent imports the same class, so the keys agree.
     */
    @Binds
    @DomainScope
    abstract fun provideTablePlanUseCase(
        tablePlanUseCaseImpl: TablePlanUseCaseImpl
    ): TablePlanUseCase<ITablePlanRestaurantModel, String, TablePlanUseCaseUpdates>


}
