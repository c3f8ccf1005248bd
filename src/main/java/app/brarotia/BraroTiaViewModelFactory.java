/*
 * Builds DeleteBraroTiaUseCaseImpl objects for dependency injection. get() takes a close-out
 * service from the provider on each call and passes it to newInstance, so each call yields a new
 * use case. The static create() and newInstance() let generated code build the factory, or the use
 * case directly.
 */
package app.brarotia;

import app.repository.CloseOutService;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.models.braroTia.CloseOutDto;

import java.util.List;

import app.resource.Resource;

import javax.inject.Provider;

/**
 * Dagger factory for DeleteBraroTiaUseCaseImpl; it holds only the service provider, never a use
 * case.
 */
public final class BraroTiaViewModelFactory implements Factory<DeleteBraroTiaUseCaseImpl> {
    private final Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> provider;

    public BraroTiaViewModelFactory(
            Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> provider) {
        this.provider = provider;
    }

    public static BraroTiaViewModelFactory create(Provider<CloseOutService<Resource<List<CloseOutDto>, String, String>>> provider) {
        return new BraroTiaViewModelFactory(provider);
    }

    public static DeleteBraroTiaUseCaseImpl newInstance(CloseOutService<Resource<List<CloseOutDto>, String, String>> service) {
        return new DeleteBraroTiaUseCaseImpl(service);
    }

    @Override
    public DeleteBraroTiaUseCaseImpl get() {
        // Provider.get() runs on each request, so the provider's scoping decides whether use cases
        // share one service.
        return newInstance(provider.get());
    }
}
