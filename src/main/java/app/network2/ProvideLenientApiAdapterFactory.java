/*
 * Dagger factory for a Retrofit, built by RetrofitFactory.createLenientRetrofit from an
 * OkHttpClient and an endpoint string, each from its own provider. It takes the same inputs as
 * ProvideApiAdapterFactory, which calls createStrictRetrofit instead, and both factories produce
 * the Retrofit type.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideLenientApiAdapterFactory implements Factory<Retrofit> {
  private final RetrofitFactory module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> endpointProvider;

  public ProvideLenientApiAdapterFactory(RetrofitFactory module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> endpointProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Reads the client and then the endpoint on each call and builds anew, and
   * checkNotNullFromProvides rejects a null result.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNullFromProvides(module.createLenientRetrofit(okHttpClientProvider.get(), endpointProvider.get()));
  }

  public static ProvideLenientApiAdapterFactory create(RetrofitFactory module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> endpointProvider) {
    return new ProvideLenientApiAdapterFactory(module, okHttpClientProvider, endpointProvider);
  }
}
