/*
 * Supplies UserDtoHandler objects for a Dagger graph. It holds three providers, and each get()
 * call pulls a Retrofit, a SharedPreferencesRepo and an IConnectivityService from them, then
 * passes all three to the UserDtoHandler constructor through newInstance.
 */
package com.renvirel.resdiaryplus.repository.user.dto;

import com.renvirel.resdiaryplus.contracts.manager.IConnectivityService;
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDtoHandler_Factory implements Factory<UserDtoHandler> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public UserDtoHandler_Factory(Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public UserDtoHandler get() {
    // Every call asks each provider again and builds a new UserDtoHandler. Whether two handlers
    // share a Retrofit or preferences object depends on how those providers are scoped, not on
    // this class.
    return newInstance(retrofitProvider.get(), sharedPreferencesRepoProvider.get(), connectivityServiceProvider.get());
  }

  public static UserDtoHandler_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<SharedPreferencesRepo> sharedPreferencesRepoProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new UserDtoHandler_Factory(retrofitProvider, sharedPreferencesRepoProvider, connectivityServiceProvider);
  }

  /**
   * Builds the handler straight from ready values, with no providers involved. get() delegates
   * here, so both routes construct the handler the same way.
   */
  public static UserDtoHandler newInstance(Retrofit retrofit,
      SharedPreferencesRepo sharedPreferencesRepo, IConnectivityService connectivityService) {
    return new UserDtoHandler(retrofit, sharedPreferencesRepo, connectivityService);
  }
}
