/*
 * Dagger factory for GetBraroTiaRepository. It holds five providers and, each time get() runs,
 * takes one value from each and passes them through newInstance to the repository constructor. The
 * database provider, client provider, preferences store provider, connectivity service provider
 * and token provider are used in that fixed order.
 */
package app.cancellations;

import app.api.GetBraroTiaClient;

import auth.AuthenticationToken2;

import com.renvirel.resdiaryplus.services.ConnectivityService;

import app.preferences.PreferencesStore;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import org.jetbrains.annotations.NotNull;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CloseOutRepositoryFactory implements Factory<GetBraroTiaRepository> {

  /**
   * The constructor only stores the providers, so building the factory asks none of them for a
   * value; the first call to a provider happens in get().
   */
  @NotNull
  private final Provider<AppDatabase> databaseProvider;
  @NotNull
  private final Provider<GetBraroTiaClient> dataSourceProvider;
  @NotNull
  private final Provider<PreferencesStore> mapperProvider;
  @NotNull
  private final Provider<ConnectivityService> settingsProvider;
  @NotNull
  private final Provider<AuthenticationToken2> clockProvider;

  public CloseOutRepositoryFactory(
          @NotNull
          Provider<AppDatabase> databaseProvider,
          @NotNull
          Provider<GetBraroTiaClient> dataSourceProvider,
          @NotNull
          Provider<PreferencesStore> mapperProvider,
          @NotNull
          Provider<ConnectivityService> settingsProvider,
          @NotNull
          Provider<AuthenticationToken2> clockProvider
  ) {
    this.databaseProvider = databaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  @NotNull
  public final GetBraroTiaRepository get() {
    // Each call constructs a new GetBraroTiaRepository from fresh get() results. The argument
    // order must match its constructor: AppDatabase, GetBraroTiaClient, PreferencesStore,
    // ConnectivityService, AuthenticationToken2.
    return newInstance(this.databaseProvider.get(), this.dataSourceProvider.get(), this.mapperProvider.get(), this.settingsProvider.get(), this.clockProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor. It adds no null check of its own, so a
   * null provider only fails when get() calls it.
   */
  @NotNull
  public static CloseOutRepositoryFactory create(
          @NotNull
          Provider<AppDatabase> databaseProvider,
          @NotNull
          Provider<GetBraroTiaClient> dataSourceProvider,
          @NotNull
          Provider<PreferencesStore> mapperProvider,
          @NotNull
          Provider<ConnectivityService> settingsProvider,
          @NotNull
          Provider<AuthenticationToken2> clockProvider
  ) {
    return new CloseOutRepositoryFactory(databaseProvider, dataSourceProvider, mapperProvider, settingsProvider, clockProvider);
  }

  /**
   * Builds the repository from ready values with no providers involved. get() delegates here, so
   * both paths share one constructor call, and any change to the repository constructor's
   * parameters must be made here too.
   */
  @NotNull
  public static GetBraroTiaRepository newInstance(@NotNull AppDatabase database, @NotNull GetBraroTiaClient dataSource, @NotNull PreferencesStore mapper, @NotNull ConnectivityService settings, @NotNull AuthenticationToken2 clock) {
    return new GetBraroTiaRepository(database, dataSource, mapper, settings, clock);
  }
}
