/*
 * Dagger factory yielding an AuthenticationClient: get() hands the provider's Retrofit to
 * ServiceModule.provideAuthenticationClient and returns what it builds.
 */
package app.network2;

import app.api.AuthenticationClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideAuthenticationClientFactory implements Factory<AuthenticationClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAuthenticationClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No result is kept, so every call builds again, and if the module method returns null,
   * checkNotNullFromProvides throws instead of passing the null on.
   */
  @Override
  public AuthenticationClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationClient(retrofitProvider.get()));
  }

  public static ProvideAuthenticationClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideAuthenticationClientFactory(module, retrofitProvider);
  }
}
