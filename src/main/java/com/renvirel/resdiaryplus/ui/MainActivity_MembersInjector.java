package com.renvirel.resdiaryplus.ui;

import androidx.lifecycle.MutableLiveData;

import com.renvirel.resdiaryplus.di.DaggerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's injectable fields once the activity exists. The fields are assigned
 * directly, so they cannot be private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DaggerViewModelFactory> viewModeFactoryProvider;

  private final Provider<MutableLiveData<Exception>> retrofitLiveDataProvider;

  public MainActivity_MembersInjector(Provider<DaggerViewModelFactory> viewModeFactoryProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.retrofitLiveDataProvider = retrofitLiveDataProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DaggerViewModelFactory> viewModeFactoryProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider) {
    return new MainActivity_MembersInjector(viewModeFactoryProvider, retrofitLiveDataProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call pulls fresh values from the providers. Whether two activities share one factory or
    // LiveData depends on how those bindings are scoped.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectRetrofitLiveData(instance, retrofitLiveDataProvider.get());
  }

  public static void injectViewModeFactory(MainActivity instance,
      DaggerViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectRetrofitLiveData(MainActivity instance,
      MutableLiveData<Exception> retrofitLiveData) {
    instance.retrofitLiveData = retrofitLiveData;
  }
}
