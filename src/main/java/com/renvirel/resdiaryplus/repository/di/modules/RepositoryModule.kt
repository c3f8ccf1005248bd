/*
 * Binds each repository and data-handler interface to a concrete class, so callers inject the
 * interface and Dagger supplies the implementation. Every binding carries @RepositoryScope, so
 * within one scoped component each interface resolves to a single shared instance. The generic
 * interfaces are keyed by their full type arguments, most of the form RepositoryResult<payload,
 * String, String>, and a consumer must request exactly the declared type to be matched. Each
 * implementation class must itself have a binding in the graph, such as an @Inject constructor.
 * The included RetrofitModule's bindings come along with this module.
 */
package com.renvirel.resdiaryplus.repository.di.modules

import app.booking.model.AvailabilityRequest
import app.booking.model.AvailabilityResponse
import app.booking.model.IdentifiedCloseOut
import app.booking.model.Restaurant
import app.model.booking.AllocationPlan
import app.model.booking.Booking
import app.model.booking.Customer2
import app.model.booking.RestaurantBookings
import app.segment.RenteVex2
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
import com.renvirel.resdiaryplus.models.user.UserDto
import com.renvirel.resdiaryplus.repository.IDboHandler
import com.renvirel.resdiaryplus.repository.IDtoHandler
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import com.renvirel.resdiaryplus.repository.booking.AvailabilityTimeSlotsRepository
import com.renvirel.resdiaryplus.repository.booking.AvailableTablesRepository
import com.renvirel.resdiaryplus.repository.booking.CancelBookingRepository
import com.renvirel.resdiaryplus.repository.booking.CreateBookingRepository
import com.renvirel.resdiaryplus.repository.booking.EditPartySizeRepository
import com.renvirel.resdiaryplus.repository.booking.GetBookingsRepository
import com.renvirel.resdiaryplus.repository.booking.GetSingleBookingRepository
import com.renvirel.resdiaryplus.repository.booking.MoveBookingRepository
import com.renvirel.resdiaryplus.repository.booking.ReallocateAllBookingsRepository
import com.renvirel.resdiaryplus.repository.booking.UnallocateBookingRepository
import com.renvirel.resdiaryplus.repository.booking.UpdateArrivalStatusRepository
import com.renvirel.resdiaryplus.repository.booking.UpdateBookingRepository
import com.renvirel.resdiaryplus.repository.booking.UpdateMealStatusRepository
import com.renvirel.resdiaryplus.repository.braroTia.GetBraroTiaRepository
import com.renvirel.resdiaryplus.repository.customer.CreateCustomerRepository
import com.renvirel.resdiaryplus.repository.customer.GetCustomerRepository
import com.renvirel.resdiaryplus.repository.customer.UpdateCustomerRepository
import com.renvirel.resdiaryplus.repository.di.RepositoryScope
import com.renvirel.resdiaryplus.repository.renteVex.RenteVexRepository
import com.renvirel.resdiaryplus.repository.renteVex.dbo.RenteVexDboHandler
import com.renvirel.resdiaryplus.repository.restaurantSetup.RestaurantSetupRepository
import com.renvirel.resdiaryplus.repository.restaurantSetup.dbo.RestaurantSetupDboHandler
import com.renvirel.resdiaryplus.repository.restaurantSummary.RestaurantSummaryRepository
import com.renvirel.resdiaryplus.repository.universalSearch.UniversalSearchRepository
import com.renvirel.resdiaryplus.repository.user.UserRepository
import com.renvirel.resdiaryplus.repository.user.dbo.UserDboHandler
import com.renvirel.resdiaryplus.repository.user.dto.UserDtoHandler

import dagger.Binds
import dagger.Module

@Module(includes = [RetrofitModule::class]) // If A includes B, public dependencies of B are also public dependencies of A
abstract class RepositoryModule {

    /**
     * Dagger keys on the full return type, so IDboHandler<RestaurantSetup>, IDboHandler<User> and
     * IDboHandler<RenteVex> are three distinct bindings. A second binding to any one of
     * these keys fails at compile time unless a qualifier separates them.
     */
    @RepositoryScope
    @Binds
    abstract fun provideRestaurantDboHandler(restaurantSetupDboHandler: RestaurantSetupDboHandler): IDboHandler<RestaurantSetup>

    /**
     * This is the User key of the three IDboHandler bindings. A consumer needing user storage must
     * ask for IDboHandler<User> exactly.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUserDboHandler(userDboHandler: UserDboHandler): IDboHandler<User>

    @RepositoryScope
    @Binds
    abstract fun provideRenteVexDboHandler(renteVexDboHandler: RenteVexDboHandler): IDboHandler<RenteVex>

    /**
     * The repository's result carries RenteVex2 from app.segment, while the handler above is keyed
     * on the RenteVex model. These are different types, so the two bindings never collide.
     */
    @RepositoryScope
    @Binds
    abstract fun provideRenteVexRepository(renteVexRepository: RenteVexRepository) : IRenteVexRepository<RepositoryResult<RenteVex2, String, String>>

    /**
     * The result payload is Restaurant, not the RestaurantSetup type used by the matching
     * IDboHandler binding. Injection sites must spell out RepositoryResult<Restaurant, String,
     * String>.
     */
    @RepositoryScope
    @Binds
    abstract fun provideRestaurantSetupRepository(restaurantSetupRepository: RestaurantSetupRepository) : IRestaurantSetupRepository<RepositoryResult<Restaurant, String, String>>

    /**
     * This is the only IDtoHandler binding in this module, keyed on UserDto.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUserDtoHandler(userDtoHandler: UserDtoHandler):IDtoHandler<UserDto>

    /**
     * IUserRepository takes two type arguments, an IUser result and a Boolean result. Both must
     * match at the injection site for Dagger to find this binding.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUserRepository(userRepository: UserRepository):IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>

    /**
     * This interface is not generic, so the bare interface type is the whole key.
     */
    @RepositoryScope
    @Binds
    abstract fun provideRestaurantSummaryRepository(restaurantSummaryRepository: RestaurantSummaryRepository):IRestaurantSummaryRepository

    /**
     * Because the binding is scoped, every consumer in the component shares one
     * SharedPreferencesRepo instance rather than each getting its own.
     */
    @RepositoryScope
    @Binds
    abstract fun provideSharedPreferencesRepo(sharedPreferencesRepo: SharedPreferencesRepo): ISharedPreferencesRepo

    /**
     * The result payload is SearchCategories. Note that there is no space after the first comma in
     * the type, which does not affect the key.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUniversalSearchRepository(universalSearchRepository: UniversalSearchRepository): IUniversalSearchRepository<RepositoryResult<SearchCategories,String, String>>

    /**
     * The third type argument is written String? here, while the neighbouring customer update
     * binding uses String. Injection sites should copy these type arguments as declared.
     */
    @RepositoryScope
    @Binds
    abstract fun provideCreateCustomerRepository(createCustomerRepository: CreateCustomerRepository): ICreateCustomerRepository<RepositoryResult<Customer2, String, String?>>

    @RepositoryScope
    @Binds
    abstract fun provideUpdateCustomerRepository(updateCustomerRepository: UpdateCustomerRepository): IUpdateCustomerRepository<RepositoryResult<Customer2, String, String>>

    /**
     * The payload is the IMoveBookingResult interface, not a concrete class, so consumers depend
     * only on that contract.
     */
    @RepositoryScope
    @Binds
    abstract fun provideMoveBookingRepository(moveBookingRepository: MoveBookingRepository): IMoveBookingRepository<RepositoryResult<IMoveBookingResult, String, String>>

    /**
     * Create, update, unallocate and single-booking lookup all return RepositoryResult<Booking,
     * String, String>. They still form distinct keys because the outer interface differs for each
     * one.
     */
    @RepositoryScope
    @Binds
    abstract fun provideCreateBookingsRepository(createBookingRepository: CreateBookingRepository): ICreateBookingRepository<RepositoryResult<Booking, String, String>>

    /**
     * The payload is a plain Boolean, shared in type with the party-size binding but kept apart by
     * its interface.
     */
    @RepositoryScope
    @Binds
    abstract fun provideCancelBookingRepository(cancelBookingRepository: CancelBookingRepository): ICancelBookingRepository<RepositoryResult<Boolean, String, String>>

    @RepositoryScope
    @Binds
    abstract fun provideUpdateBookingRepository(updateBookingRepository: UpdateBookingRepository): IUpdateBookingRepository<RepositoryResult<Booking, String, String>>

    /**
     * All three type arguments are nullable here, Customer2?, String? and String?, unlike the
     * other customer bindings.
     */
    @RepositoryScope
    @Binds
    abstract fun provideGetCustomerRepository(getCustomerRepository: GetCustomerRepository): IGetCustomerRepository<RepositoryResult<Customer2?, String?, String?>>

    /**
     * The payload is RestaurantBookings, from the app.model.booking package.
     */
    @RepositoryScope
    @Binds
    abstract fun provideGetBookingsRepository(getBookingsRepository: GetBookingsRepository): IGetBookingsRepository<RepositoryResult<RestaurantBookings, String, String>>

    /**
     * This interface takes two type arguments: AvailabilityRequest first, then the result wrapper
     * around AvailabilityResponse. Swapping or dropping either one gives a different key.
     */
    @RepositoryScope
    @Binds
    abstract fun providesAvailabilityTimeSlotsRepository(availabilityTimeSlotsRepository: AvailabilityTimeSlotsRepository): IAvailabilityTimeSlotRepository<AvailabilityRequest, RepositoryResult<AvailabilityResponse, String, String>>

    /**
     * The payload is AllocationPlan.
     */
    @RepositoryScope
    @Binds
    abstract fun provideAvailableTablesRepository(availableTablesRepository: AvailableTablesRepository): IAvailableTablesRepository<RepositoryResult<AllocationPlan, String, String>>

    /**
     * The result wraps a List, so the key is RepositoryResult<List<IdentifiedCloseOut>, String, String>.
     * Asking for the single ICloseOut form finds nothing.
     */
    @RepositoryScope
    @Binds
    abstract fun provideGetBraroTiaRepository(getBraroTiaRepository: GetBraroTiaRepository): IGetBraroTiaRepository<RepositoryResult<List<IdentifiedCloseOut>, String, String>>

    /**
     * Returns RepositoryResult<Boolean, String, String>, the same result type as cancellation, but
     * it is keyed separately through IEditPartySizeRepository.
     */
    @RepositoryScope
    @Binds
    abstract fun provideEditPartySizeRepository(editPartySizeRepository: EditPartySizeRepository): IEditPartySizeRepository<RepositoryResult<Boolean, String, String>>

    /**
     * The payload is the IReallocateAllBookingsResult interface.
     */
    @RepositoryScope
    @Binds
    abstract fun provideReallocateAllBookingsRepository(reallocateAllBookingsRepository: ReallocateAllBookingsRepository): IReallocateAllBookingsRepository<RepositoryResult<IReallocateAllBookingsResult, String,String>>

    /**
     * This is one of the four Booking-returning bindings, kept apart by
     * IUnallocateBookingRepository.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUnallocateBookingRepository(unallocateBookingRepository: UnallocateBookingRepository): IUnallocateBookingRepository<RepositoryResult<Booking, String, String>>

    /**
     * This is another Booking-returning binding, distinguished by IGetSingleBookingRepository.
     */
    @RepositoryScope
    @Binds
    abstract fun provideGetSingleBookingRepository(getSingleBookingRepository: GetSingleBookingRepository): IGetSingleBookingRepository<RepositoryResult<Booking, String, String>>

    /**
     * The arrival-status and meal-status bindings both return RepositoryResult<Int, String,
     * String>. Each is keyed by its own interface.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUpdateArrivalStatusRepository(updateArrivalStatusRepository: UpdateArrivalStatusRepository): IUpdateArrivalStatusRepository<RepositoryResult<Int, String,String>>

    /**
     * This is the last binding in the module. It uses the same Int result shape as arrival status,
     * but Dagger resolves it only through IUpdateMealStatusRepository.
     */
    @RepositoryScope
    @Binds
    abstract fun provideUpdateMealStatusRepository(updateMealStatusRepository: UpdateMealStatusRepository): IUpdateMealStatusRepository<RepositoryResult<Int, String,String>>
}
