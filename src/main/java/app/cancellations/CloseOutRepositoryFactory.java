package app.cancellations;

import app.api.GetBraroTiaClient;

import auth.AuthenticationToken2;

import com.renvirel.resdiaryplus.services.ConnectivityService;

import app.preferences.PreferencesStore;

import cg.e_2;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import org.jetbrains.annotations.NotNull;

import zg.a_2;

@SuppressWarnings("unchecked")
public final class CloseOutRepositoryFactory implements e_2<GetBraroTiaRepository> {

  @NotNull
  private final a_2<AppDatabase> databaseProvider;
  @NotNull
  private final a_2<GetBraroTiaClient> dataSourceProvider;
  @NotNull
  private final a_2<PreferencesStore> mapperProvider;
  @NotNull
  private final a_2<ConnectivityService> settingsProvider;
  @NotNull
  private final a_2<AuthenticationToken2> clockProvider;

  public CloseOutRepositoryFactory(
          @NotNull
          a_2<AppDatabase> databaseProvider,
          @NotNull
          a_2<GetBraroTiaClient> dataSourceProvider,
          @NotNull
          a_2<PreferencesStore> mapperProvider,
          @NotNull
          a_2<ConnectivityService> settingsProvider,
          @NotNull
          a_2<AuthenticationToken2> clockProvider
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

  @NotNull
  public static CloseOutRepositoryFactory create(
          @NotNull
          a_2<AppDatabase> databaseProvider,
          @NotNull
          a_2<GetBraroTiaClient> dataSourceProvider,
          @NotNull
          a_2<PreferencesStore> mapperProvider,
          @NotNull
          a_2<ConnectivityService> settingsProvider,
          @NotNull
          a_2<AuthenticationToken2> clockProvider
  ) {
    // Only stores the five fields. No get() runs until get() is called on the factory.
    return new CloseOutRepositoryFactory(databaseProvider, dataSourceProvider, mapperProvider, settingsProvider, clockProvider);
  }

  /**
   * Builds from values already in hand, with no factory instance or field involved.
   */
  @NotNull
  public static GetBraroTiaRepository newInstance(@NotNull AppDatabase database, @NotNull GetBraroTiaClient dataSource, @NotNull PreferencesStore mapper, @NotNull ConnectivityService settings, @NotNull AuthenticationToken2 clock) {
    return new GetBraroTiaRepository(database, dataSource, mapper, settings, clock);
  }
}
