/*
 * Supplies a RetrofitGetBookingsClient to dependency injection: each get resolves a Retrofit from
 * its provider and hands it to the module method
 * retrofitRestaurantReservationBookingData$resdiaryplus, whose result must be non-null.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import com.renvirel.resdiaryplus.repository.retrofit.RetrofitGetBookingsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory implements Factory<RetrofitGetBookingsClient> {
  private final RetrofitClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Looks up the Retrofit only at call time and holds no client, so repeated calls each reach the
  // module.
  @Override
  public RetrofitGetBookingsClient get() {
    return retrofitRestaurantReservationBookingData$repository_productionRelease(module, retrofitProvider.get());
  }

  // Records the module and provider only; nothing is resolved until get.
  public static RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory create(RetrofitClientModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitClientModule_RetrofitRestaurantReservationBookingData$repository_productionReleaseFactory(module, retrofitProvider);
  }

  // Static entry point needing no factory; throws NullPointerException with the shown message if
  // the module returns null.
  public static RetrofitGetBookingsClient retrofitRestaurantReservationBookingData$repository_productionRelease(RetrofitClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.retrofitRestaurantReservationBookingData$resdiaryplus(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
