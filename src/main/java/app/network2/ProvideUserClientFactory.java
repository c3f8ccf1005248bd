/*
 * Dagger factory for UserClient, which ServiceModule builds from the Retrofit the held provider
 * returns.
 */
package app.network2;

import app.api.UserClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUserClientFactory implements Factory<UserClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUserClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // Runs on every request with no caching here; a null from provideUserClient throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideUserClient(retrofitProvider.get()));
  }

  public static ProvideUserClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUserClientFactory(module, retrofitProvider);
  }
}
