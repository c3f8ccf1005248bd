/*
 * Dagger factory for the OkHttpClient, which NetworkModule.createOkHttpClient assembles from four
 * provided parts: a logging interceptor, an AuthenticationToken2, the AppStateHolder and a
 * MutableSharedFlow of exceptions. These types line up with the neighbouring factories.
 * ProvideHttpClientFactory yields the HttpLoggingInterceptor and ProvideErrorChannelFactory the
 * exception flow, while the two Retrofit factories take an OkHttpClient provider.
 */
package app.network2;

import app.bookings.viewstate.AppStateHolder;
import auth.AuthenticationToken2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideBaseRequestFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  private final Provider<AppStateHolder> statesProvider;

  private final Provider<MutableSharedFlow<Exception>> liveDataProvider;

  public ProvideBaseRequestFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider, Provider<AppStateHolder> statesProvider,
      Provider<MutableSharedFlow<Exception>> liveDataProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
    this.statesProvider = statesProvider;
    this.liveDataProvider = liveDataProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are read in the order logging, token,
   * state, flow before the module runs. Every call repeats this and caches nothing, and a null
   * client makes checkNotNullFromProvides throw.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(loggingInterceptorProvider.get(),
        authenticationTokenProvider.get(), statesProvider.get(), liveDataProvider.get()));
  }

  public static ProvideBaseRequestFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationToken2> authenticationTokenProvider, Provider<AppStateHolder> statesProvider,
      Provider<MutableSharedFlow<Exception>> liveDataProvider) {
    return new ProvideBaseRequestFactory(module, loggingInterceptorProvider, authenticationTokenProvider,
        statesProvider, liveDataProvider);
  }
}
