/*
 * Dagger factory that hands the provided Retrofit to ServiceModule.providePaymentInformationClient
 * and returns the PaymentInformationClient it makes.
 */
package app.network2;

import app.api.PaymentInformationClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvidePaymentInformationClientFactory implements Factory<PaymentInformationClient> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvidePaymentInformationClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation reads the provider and calls the module anew, caching nothing, and
   * checkNotNullFromProvides throws rather than let a null client through.
   */
  @Override
  public PaymentInformationClient get() {
    return Preconditions.checkNotNullFromProvides(module.providePaymentInformationClient(retrofitProvider.get()));
  }

  /**
   * Only stores its arguments.
   */
  public static ProvidePaymentInformationClientFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvidePaymentInformationClientFactory(module, retrofitProvider);
  }
}
