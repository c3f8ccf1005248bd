/*
 * Dagger factory that yields UpdateArrivalStatusClient instances: it pairs the ServiceModule given
 * at construction with a Retrofit provider and joins them in get().
 */
package app.network2;

import app.api.UpdateArrivalStatusClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUpdateArrivalStatusClientFactory implements Factory<UpdateArrivalStatusClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUpdateArrivalStatusClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateArrivalStatusClient get() {
    // Retrofit is pulled at call time and handed to the module; if the module returns null,
    // NullPointerException is thrown instead of injecting it.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateArrivalStatusClient(retrofitProvider.get()));
  }

  public static ProvideUpdateArrivalStatusClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUpdateArrivalStatusClientFactory(module, retrofitProvider);
  }
}
