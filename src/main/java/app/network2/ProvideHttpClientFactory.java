/*
 * Dagger factory that returns the HttpLoggingInterceptor built by
 * NetworkModule.createLoggingInterceptor. ProvideBaseRequestFactory takes a provider of this type.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideHttpClientFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public ProvideHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * It takes no providers, so get() depends only on the module, and each call builds again.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNullFromProvides(module.createLoggingInterceptor());
  }

  public static ProvideHttpClientFactory create(NetworkModule module) {
    return new ProvideHttpClientFactory(module);
  }
}
