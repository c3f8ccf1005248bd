/*
 * Supplies an HttpLoggingInterceptor to dependency injection by calling
 * NetworkModule.okHttpLoggingInterceptor, which takes no inputs, so this factory holds only the
 * module.
 */
package com.renvirel.resdiaryplus.repository.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_OkHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_OkHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  // Keeps no instance, so each call asks the module again.
  @Override
  public HttpLoggingInterceptor get() {
    return okHttpLoggingInterceptor(module);
  }

  public static NetworkModule_OkHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpLoggingInterceptorFactory(module);
  }

  // Throws NullPointerException with the shown message when the module returns null.
  public static HttpLoggingInterceptor okHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.okHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
