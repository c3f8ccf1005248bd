/*
 * Dagger factory for a MutableSharedFlow of exceptions, made by
 * NetworkModule.createExceptionChannel. ProvideBaseRequestFactory takes a provider of this same
 * type when it builds the OkHttpClient.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProvideErrorChannelFactory implements Factory<MutableSharedFlow<Exception>> {
  private final NetworkModule module;

  public ProvideErrorChannelFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(), and this class caches nothing.
   */
  @Override
  public MutableSharedFlow<Exception> get() {
    return Preconditions.checkNotNullFromProvides(module.createExceptionChannel());
  }

  public static ProvideErrorChannelFactory create(NetworkModule module) {
    return new ProvideErrorChannelFactory(module);
  }
}
