/*
 * Supplies Dagger with CountryCodeRepository instances. The factory holds providers for the
 * database, CountryCodesClient and AuthenticationToken2, and calls none of them when built. Each
 * get() resolves all three and passes them, in that order, to newInstance, which constructs the
 * repository. create() builds the same factory as the constructor.
 */
package repository.user;

import app.api.CountryCodesClient;
import auth.AuthenticationToken2;
import com.renvirel.resdiaryplus.repository.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryCodeRepository_Factory implements Factory<CountryCodeRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Provides the CountryCodesClient. It is the second argument.
   */
  private final Provider<CountryCodesClient> countryCodesClientProvider;

  private final Provider<AuthenticationToken2> authenticationTokenProvider;

  public CountryCodeRepository_Factory(Provider<AppDatabase> dbProvider, Provider<CountryCodesClient> countryCodesClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    this.dbProvider = dbProvider;
    this.countryCodesClientProvider = countryCodesClientProvider;
    this.authenticationTokenProvider = authenticationTokenProvider;
  }

  @Override
  public CountryCodeRepository get() {
    // Each call resolves the providers again and returns a new repository.
    return newInstance(dbProvider.get(), countryCodesClientProvider.get(), authenticationTokenProvider.get());
  }

  public static CountryCodeRepository_Factory create(Provider<AppDatabase> dbProvider, Provider<CountryCodesClient> countryCodesClientProvider, Provider<AuthenticationToken2> authenticationTokenProvider) {
    return new CountryCodeRepository_Factory(dbProvider, countryCodesClientProvider, authenticationTokenProvider);
  }

  /**
   * Arguments are passed by position: db, client, token, matching the repository's constructor.
   */
  public static CountryCodeRepository newInstance(AppDatabase db, CountryCodesClient countryCodesClient, AuthenticationToken2 authenticationToken) {
    return new CountryCodeRepository(db, countryCodesClient, authenticationToken);
  }
}
