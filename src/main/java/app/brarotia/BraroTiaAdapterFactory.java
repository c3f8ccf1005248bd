/*
 * Builds GetBraroTiaUseCaseImpl objects for dependency injection. get() takes a service from the
 * provider on each call and passes it to newInstance, so each call yields a new use case. The
 * static create() and newInstance() let generated code build the factory, or the use case
 * directly, without calling get().
 */
package app.brarotia;

import app.booking.model.IdentifiedCloseOut;

import app.repository.MealPeriodService;

import dagger.internal.Factory;

import java.util.List;

import app.resource.Resource;

import javax.inject.Provider;

/**
 * Dagger factory for GetBraroTiaUseCaseImpl; it holds only the meal period service provider.
 */
public final class BraroTiaAdapterFactory implements Factory<GetBraroTiaUseCaseImpl> {
    private final Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> provider;

    public BraroTiaAdapterFactory(
            Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> provider) {
        this.provider = provider;
    }

    public static BraroTiaAdapterFactory create(Provider<MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>>> provider) {
        return new BraroTiaAdapterFactory(provider);
    }

    public static GetBraroTiaUseCaseImpl newInstance(MealPeriodService<Resource<List<IdentifiedCloseOut>, String, String>> service) {
        return new GetBraroTiaUseCaseImpl(service);
    }

    @Override
    public GetBraroTiaUseCaseImpl get() {
        // Provider.get() runs on each request, so the provider's own scoping decides whether use
        // cases share one service.
        return newInstance(provider.get());
    }
}
