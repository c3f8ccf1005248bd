/*
 * Supplies UpdateMealStatusClient to Dagger: the constructor keeps the module and the Retrofit
 * provider, and get() combines them into a client.
 */
package app.network2;

import app.api.UpdateMealStatusClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideUpdateMealStatusClientFactory implements Factory<UpdateMealStatusClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUpdateMealStatusClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateMealStatusClient get() {
    // Retrofit is resolved only when a client is requested; the module's result is checked, so a
    // null surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateMealStatusClient(retrofitProvider.get()));
  }

  public static ProvideUpdateMealStatusClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUpdateMealStatusClientFactory(module, retrofitProvider);
  }
}
