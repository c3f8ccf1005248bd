/*
 * Loads one booking by its id from the remote client, using the deployment id, token and selected
 * restaurant kept in shared preferences. Before storing it, the code makes sure the booking has a
 * customer attached. A missing customer is looked up first in the local store and then remotely.
 * The booking is saved through bookingsDao only once a customer is attached or none is expected.
 */
package com.renvirel.resdiaryplus.repository.booking

import androidx.lifecycle.MutableLiveData

import app.model.booking.Booking
import app.model.booking.Customer2
import com.renvirel.resdiaryplus.contracts.repository.IGetCustomerRepository
import com.renvirel.resdiaryplus.contracts.repository.IGetSingleBookingRepository
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.models.bookings.BookingItem
import com.renvirel.resdiaryplus.models.bookings.Customer
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference

import javax.inject.Inject

class GetSingleBookingRepository @Inject constructor(
    private var db: AppDatabase,
    private val sharedPreferencesRepo: ISharedPreferencesRepo,
    private var singleBookingClient: RetrofitGetBookingByReference,
    private var getCustomerRepository: IGetCustomerRepository<RepositoryResult<Customer2?, String?, String?>>
) :
    IGetSingleBookingRepository<RepositoryResult<Booking, String, String>> {

    override var result: MutableLiveData<RepositoryResult<Booking, String, String>> =
        MutableLiveData()

    /**
     * Holds, by customer id, each booking that arrived without a customer. An entry is removed
     * only after the customer has been fetched remotely, so entries remain when the customer came
     * from the local store or could not be found at all.
     */
    var mapOfBookingItemsForCustomer: MutableMap<Long, Booking> =
        mutableMapOf()

    /**
     * Every path that does not fail returns Success with the same booking object, changed in place
     * when a customer is attached.
     */
    override suspend fun getSingleBookingByReferenceRemotely(bookingItemId: Long): RepositoryResult<Booking, String, String> {

        val deploymentId = sharedPreferencesRepo.deploymentId
        val token = sharedPreferencesRepo.apiToken
        val restaurantId = sharedPreferencesRepo.selectedRestaurantId

        val res = singleBookingClient.getBookingDataAsync(
            token, deploymentId, restaurantId, bookingItemId
        )

        if (!res.isSuccessful) {
            return RepositoryResult.Fail("Error with retrieving data, Retrieving local data")
        }

        val booking = res.body() ?: return RepositoryResult.Fail(
            "Error with retrieving data, Retrieving local data"
        )

        // A customerId of 0 is treated as meaning no customer to look up, so such bookings are
        // stored as they arrived.
        if (booking.customer != null || booking.customerId == 0L) {
            insertIntoLocalRepository(
                booking,
                sharedPreferencesRepo.selectedRestaurantId
            )
            return RepositoryResult.Success(booking)
        } else {
            mapOfBookingItemsForCustomer[booking.customerId] = booking

            // The local lookup comes first, so no remote call is made when the customer is already
            // stored. customerId is narrowed to Int for both lookups.
            val customerFromDatabase =
                getCustomerRepository.fetchCustomerOffline(booking.customerId.toInt())

            if (customerFromDatabase != null) {
                booking.customer = Customer(customerFromDatabase)
                insertIntoLocalRepository(
                    booking,
                    sharedPreferencesRepo.selectedRestaurantId
                )
                return RepositoryResult.Success(booking)
            } else {
                when (val customer = getCustomerRepository.fetchCustomerRemotely(
                    booking.customerId.toInt(),
                    deploymentId
                )) {
                    // With no customer found in either place, the booking is returned but not
                    // written to the database.
                    null -> {
                        return RepositoryResult.Success(booking)
                    }
                    else -> {
                        booking.customer = Customer(customer)
                        insertIntoLocalRepository(
                            booking,
                            sharedPreferencesRepo.selectedRestaurantId
                        )
                        mapOfBookingItemsForCustomer.remove(booking.customerId)
                        return RepositoryResult.Success(booking)
                    }
                }
            }
        }
    }

    override suspend fun insertIntoLocalRepository(bookingItem: Booking, restaurantId: Long) {
        // Converts the network model to a BookingItem and passes the restaurant id to insertSingle
        // separately.
        db.bookingsDao.insertSingle(BookingItem(bookingItem), restaurantId)
    }

}
