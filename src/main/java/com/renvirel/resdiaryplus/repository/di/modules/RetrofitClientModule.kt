/*
 * Turns a single Retrofit instance into typed HTTP service clients for the repository layer, one
 * Dagger provider per service interface. Each provider receives the Retrofit object from the graph
 * and hands back the implementation produced by Retrofit.create. Every client is built from the
 * same Retrofit, so all of them share its base URL, converters and underlying HTTP client. The
 * module keeps no state of its own. Dagger decides when each provider runs, at the moment a
 * dependant first asks for that client type.
 */
package com.renvirel.resdiaryplus.repository.di.modules

import com.renvirel.resdiaryplus.repository.di.RepositoryScope
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAuthenticationClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailabilityTimeSlotsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitAvailableTablesClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCancelBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitCreateCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitEditPartySizeClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingByReference
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBraroTiaClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitMoveBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitReallocateAllBookingsClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRenteVexClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitRestaurantSetupClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUnallocateBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUniversalSearchClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateArrivalStatusClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateBookingClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateCustomerClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUpdateMealStatusClient
import com.renvirel.resdiaryplus.repository.retrofit.RetrofitUserClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Including RetrofitModule adds its bindings to any component that installs this module. The
 * Retrofit parameter taken by every provider must be bound somewhere in that graph, or Dagger
 * fails the build.
 */
@Module(includes = [RetrofitModule::class])
internal class RetrofitClientModule {

    /**
     * A scoped provider can only be installed in a component annotated with RepositoryScope, or
     * Dagger rejects the graph. Within such a component the client is created on first request and
     * the same instance is reused after that.
     */
    @RepositoryScope
    @Provides
    internal fun retrofitAuthenticationClient(retrofit: Retrofit): RetrofitAuthenticationClient {
        // Retrofit.create accepts only an interface and returns a dynamic proxy implementing it.
        // Each interface method is parsed from its annotations when it is first invoked, so a
        // malformed endpoint declaration surfaces at call time rather than here, unless the
        // Retrofit was configured to validate eagerly.
        return retrofit.create(RetrofitAuthenticationClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUserClient(retrofit: Retrofit): RetrofitUserClient {
        return retrofit.create(RetrofitUserClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitRestaurantData(retrofit: Retrofit): RetrofitRestaurantSetupClient {
        return retrofit.create(RetrofitRestaurantSetupClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitRestaurantReservationBookingData(retrofit: Retrofit): RetrofitGetBookingsClient {
        return retrofit.create(RetrofitGetBookingsClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitCreateBookingClient(retrofit: Retrofit): RetrofitCreateBookingClient {
        return retrofit.create(RetrofitCreateBookingClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitRetrofitRenteVexData(retrofit: Retrofit): RetrofitRenteVexClient {
        return retrofit.create(RetrofitRenteVexClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUniversalSearchClient(retrofit: Retrofit): RetrofitUniversalSearchClient {
        return retrofit.create(RetrofitUniversalSearchClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitAvailabilityTimeSlotsClient(retrofit: Retrofit): RetrofitAvailabilityTimeSlotsClient {
        return retrofit.create(RetrofitAvailabilityTimeSlotsClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitAvailableTablesClient(retrofit: Retrofit): RetrofitAvailableTablesClient {
        return retrofit.create(RetrofitAvailableTablesClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitGetCustomerClient(retrofit: Retrofit): RetrofitGetCustomerClient {
        return retrofit.create(RetrofitGetCustomerClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitCreateCustomerClient(retrofit: Retrofit): RetrofitCreateCustomerClient {
        return retrofit.create(RetrofitCreateCustomerClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUpdateCustomerClient(retrofit: Retrofit): RetrofitUpdateCustomerClient {
        return retrofit.create(RetrofitUpdateCustomerClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitGetBraroTiaClient(retrofit: Retrofit): RetrofitGetBraroTiaClient {
        return retrofit.create(RetrofitGetBraroTiaClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitMoveBookingClient(retrofit: Retrofit): RetrofitMoveBookingClient {
        return retrofit.create(RetrofitMoveBookingClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUpdateBookingClient(retrofit: Retrofit): RetrofitUpdateBookingClient {
        return retrofit.create(RetrofitUpdateBookingClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUpdateArrivalStatusClient(retrofit: Retrofit): RetrofitUpdateArrivalStatusClient {
        return retrofit.create(RetrofitUpdateArrivalStatusClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUpdateMealStatusClient(retrofit: Retrofit): RetrofitUpdateMealStatusClient {
        return retrofit.create(RetrofitUpdateMealStatusClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitUnallocateBookingClient(retrofit: Retrofit): RetrofitUnallocateBookingClient {
        return retrofit.create(RetrofitUnallocateBookingClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitReallocateAllBookingsClient(retrofit: Retrofit): RetrofitReallocateAllBookingsClient {
        return retrofit.create(RetrofitReallocateAllBookingsClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofiteditPartySizeClient(retrofit: Retrofit): RetrofitEditPartySizeClient {
        return retrofit.create(RetrofitEditPartySizeClient::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitGetBookingByReference(retrofit: Retrofit): RetrofitGetBookingByReference {
        return retrofit.create(RetrofitGetBookingByReference::class.java)
    }

    @RepositoryScope
    @Provides
    internal fun retrofitCancelBookingClient(retrofit: Retrofit): RetrofitCancelBookingClient {
        return retrofit.create(RetrofitCancelBookingClient::class.java)
    }
}
