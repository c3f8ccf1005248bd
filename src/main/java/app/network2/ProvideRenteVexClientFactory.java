/*
 * Supplies RenteVexClient to Dagger by passing the provided Retrofit into
 * ServiceModule.provideRenteVexClient on every get() call; create() only wraps the constructor.
 */
package app.network2;

import app.api.RenteVexClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideRenteVexClientFactory implements Factory<RenteVexClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRenteVexClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenteVexClient get() {
    // No instance is kept, so each call returns whatever the module builds, and a null result is
    // refused with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRenteVexClient(retrofitProvider.get()));
  }

  public static ProvideRenteVexClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideRenteVexClientFactory(module, retrofitProvider);
  }
}
