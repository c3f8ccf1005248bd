/*
 * get() resolves the session store, create client, delete client, connectivity service and token
 * providers in that order on every call and passes the results to newInstance. newInstance calls
 * the CloseOutEditRepository constructor with the same order. Nothing is kept between calls, so
 * each get() re-asks all five providers and returns a new repository.
 */
package app.cancellations;

import app.api.CreateCloseOutClient;
import app.api.DeleteCloseOutClient;

import auth.AuthenticationToken2;

import com.renvirel.resdiaryplus.services.ConnectivityService;

import app.repository.SessionStore;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

import javax.inject.Provider;

/**
 * Factory that builds a {@link CloseOutEditRepository} from its providers.
 */
@SuppressWarnings("unchecked")
public final class CloseOutServiceFactory implements Factory<CloseOutEditRepository>{

    /**
     * These fields are set once in the constructor. None of them is asked for a value until get()
     * runs.
     */
    @NotNull
    private final Provider<SessionStore> apiProvider;
    @NotNull
    private final Provider<CreateCloseOutClient> cacheProvider;
    @NotNull
    private final Provider<DeleteCloseOutClient> schedulerProvider;
    @NotNull
    private final Provider<ConnectivityService> converterProvider;
    @NotNull
    private final Provider<AuthenticationToken2> networkProvider;

    public CloseOutServiceFactory(
            @NotNull
            Provider<SessionStore> apiProvider,
            @NotNull
            Provider<CreateCloseOutClient> cacheProvider,
            @NotNull
            Provider<DeleteCloseOutClient> schedulerProvider,
            @NotNull
            Provider<ConnectivityService> converterProvider,
            @NotNull
            Provider<AuthenticationToken2> networkProvider
    ) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.converterProvider = converterProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    @NotNull
    public final CloseOutEditRepository get() {
        return CloseOutServiceFactory.newInstance(this.apiProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get(), this.converterProvider.get(), this.networkProvider.get());
    }

    /**
     * Static creator with the same effect as the constructor. It adds no null check, so a null
     * provider only fails when get() runs.
     */
    @NotNull
    public static CloseOutServiceFactory create(
            @NotNull
            Provider<SessionStore> apiProvider,
            @NotNull
            Provider<CreateCloseOutClient> cacheProvider,
            @NotNull
            Provider<DeleteCloseOutClient> schedulerProvider,
            @NotNull
            Provider<ConnectivityService> converterProvider,
            @NotNull
            Provider<AuthenticationToken2> networkProvider
    ) {
        return new CloseOutServiceFactory(apiProvider, cacheProvider, schedulerProvider, converterProvider, networkProvider);
    }

    /**
     * Takes resolved values directly and is the single place that calls the CloseOutEditRepository
     * constructor, so the argument order must track that constructor.
     */
    @NotNull
    public static CloseOutEditRepository newInstance(@NotNull SessionStore api, @NotNull CreateCloseOutClient cache, @NotNull DeleteCloseOutClient scheduler, @NotNull ConnectivityService converter, @NotNull AuthenticationToken2 network) {
        return new CloseOutEditRepository(api, cache, scheduler, converter, network);
    }
}
