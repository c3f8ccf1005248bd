/*
 * Wires CountryCodesUseCaseImpl to a FlowSource of Resource-wrapped PhoneCountry lists whose other
 * two Resource types are String. The constructor and create() only store the provider; get()
 * resolves it once per call and hands the source to newInstance.
 */
package app.usecase;

import app.booking.model.PhoneCountry;
import app.repository.FlowSource;
import app.resource.Resource;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

/**
 * Dagger factory for CountryCodesUseCaseImpl: a new use case on every get(), nothing cached here.
 */
public final class CountryCodesUseCaseFactory implements Factory<CountryCodesUseCaseImpl> {
    private final Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> flowSourceProvider;

    public CountryCodesUseCaseFactory(Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> flowSourceProvider) {
        this.flowSourceProvider = flowSourceProvider;
    }

    public static CountryCodesUseCaseFactory create(Provider<FlowSource<Resource<List<PhoneCountry>, String, String>>> flowSourceProvider) {
        return new CountryCodesUseCaseFactory(flowSourceProvider);
    }

    /**
     * Builds the use case straight from a ready source, with no provider involved.
     */
    public static CountryCodesUseCaseImpl newInstance(FlowSource<Resource<List<PhoneCountry>, String, String>> flowSource) {
        return new CountryCodesUseCaseImpl(flowSource);
    }

    @Override
    public CountryCodesUseCaseImpl get() {
        return newInstance(flowSourceProvider.get());
    }
}
