/*
 * Supplies a MutableLiveData of Exception to dependency injection by calling
 * NetworkModule.provideLiveData with no other inputs.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLiveDataFactory implements Factory<MutableLiveData<Exception>> {
  private final NetworkModule module;

  public NetworkModule_ProvideLiveDataFactory(NetworkModule module) {
    this.module = module;
  }

  // Keeps no instance, so whether callers share one LiveData depends on what the module returns
  // each time.
  @Override
  public MutableLiveData<Exception> get() {
    return provideLiveData(module);
  }

  public static NetworkModule_ProvideLiveDataFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLiveDataFactory(module);
  }

  // A null from the module becomes a NullPointerException.
  public static MutableLiveData<Exception> provideLiveData(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
