/*
 * Dagger factory that builds a UniversalSearchRepository from three providers: a SessionStore, a
 * UniversalSearchClient and an AuthenticationToken2. The constructor and create() only keep the
 * providers. get() resolves each provider and passes the values to newInstance, which calls the
 * repository constructor with them in that same order.
 */
package app.search.repository;

import app.api.UniversalSearchClient;
import app.repository.SessionStore;
import auth.AuthenticationToken2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UniversalSearchRepository_Factory implements Factory<UniversalSearchRepository> {
  private final Provider<SessionStore> sharedPreferencesRepoProvider;

  private final Provider<UniversalSearchClient> universalSearchClientProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public UniversalSearchRepository_Factory(Provider<SessionStore> sharedPreferencesRepoProvider, Provider<UniversalSearchClient> universalSearchClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.universalSearchClientProvider = universalSearchClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public UniversalSearchRepository get() {
    // Each call resolves all three providers again and builds a new repository. Whether
    // repositories share these dependencies depends on how the providers are bound.
    return newInstance(sharedPreferencesRepoProvider.get(), universalSearchClientProvider.get(), authenticationTokenProvider.get());
  }

  public static UniversalSearchRepository_Factory create(Provider<SessionStore> sharedPreferencesRepoProvider, Provider<UniversalSearchClient> universalSearchClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new UniversalSearchRepository_Factory(sharedPreferencesRepoProvider, universalSearchClientProvider, authenticationTokenProvider);
  }

  /**
   * Takes values that are already built, with no provider involved.
   */
  public static UniversalSearchRepository newInstance(SessionStore sharedPreferencesRepo, UniversalSearchClient universalSearchClient, AuthenticationToken2 authenticationToken) {
    return new UniversalSearchRepository(sharedPreferencesRepo, universalSearchClient, authenticationToken);
  }
}
