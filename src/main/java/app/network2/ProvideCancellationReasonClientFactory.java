/*
 * Dagger factory that makes a CancellationReasonClient through
 * ServiceModule.provideCancellationReasonClient, using the Retrofit from retrofitProvider.
 */
package app.network2;

import app.api.CancellationReasonClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCancellationReasonClientFactory implements Factory<CancellationReasonClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCancellationReasonClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read and the module called on each get(), so repeated calls build repeatedly,
   * and checkNotNullFromProvides throws rather than return a null client.
   */
  @Override
  public CancellationReasonClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideCancellationReasonClient(retrofitProvider.get()));
  }

  /**
   * Same as the constructor, and the provider is not read yet.
   */
  public static ProvideCancellationReasonClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideCancellationReasonClientFactory(module, retrofitProvider);
  }
}
