/*
 * Dagger factory that builds a DeleteCloseOutClient via ServiceModule.provideDeleteCloseOutClient,
 * feeding it the Retrofit from its provider.
 */
package app.network2;

import app.api.DeleteCloseOutClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideDeleteCloseOutClientFactory implements Factory<DeleteCloseOutClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideDeleteCloseOutClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is stored between calls, so each get() fetches a Retrofit and rebuilds, and if the
   * module returns null, checkNotNullFromProvides throws.
   */
  @Override
  public DeleteCloseOutClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideDeleteCloseOutClient(retrofitProvider.get()));
  }

  public static ProvideDeleteCloseOutClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideDeleteCloseOutClientFactory(module, retrofitProvider);
  }
}
