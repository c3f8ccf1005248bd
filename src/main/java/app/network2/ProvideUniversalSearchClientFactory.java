/*
 * Supplies UniversalSearchClient through Dagger by calling
 * ServiceModule.provideUniversalSearchClient with the Retrofit the provider returns; create() only
 * forwards to the constructor.
 */
package app.network2;

import app.api.UniversalSearchClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUniversalSearchClientFactory implements Factory<UniversalSearchClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUniversalSearchClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UniversalSearchClient get() {
    // Each call asks the module anew, so whether one client is shared depends on how this factory
    // is scoped; a null result throws.
    return Preconditions.checkNotNullFromProvides(module.provideUniversalSearchClient(retrofitProvider.get()));
  }

  public static ProvideUniversalSearchClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUniversalSearchClientFactory(module, retrofitProvider);
  }
}
