/*
 * Supplies UpdatePaymentsRepository objects to a Dagger-style graph from three injected sources:
 * the app database, a PaymentInformationClient and an AuthenticationToken2. create() wraps the
 * three providers in a factory, get() resolves one value from each, and newInstance() passes them
 * straight to the repository constructor.
 */
package app.payment;

import app.api.PaymentInformationClient;

import auth.AuthenticationToken2;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import javax.inject.Provider;

/**
 * Each get() builds a new UpdatePaymentsRepository and calls get() on all three Provider fields again;
 * nothing is cached here.
 */
public final class OfferRepositoryFactory implements Factory<UpdatePaymentsRepository> {

    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PaymentInformationClient> offerProvider;
    private final Provider<AuthenticationToken2> settingsProvider;

    /**
     * Only stores the providers; none is resolved here, so a dependency that is not yet ready does
     * not fail until get() is called.
     */
    public OfferRepositoryFactory(Provider<AppDatabase> databaseProvider,
                                  Provider<PaymentInformationClient> offerProvider,
                                  Provider<AuthenticationToken2> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.offerProvider = offerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OfferRepositoryFactory create(Provider<AppDatabase> databaseProvider,
                                                Provider<PaymentInformationClient> offerProvider,
                                                Provider<AuthenticationToken2> settingsProvider) {
        return new OfferRepositoryFactory(databaseProvider, offerProvider, settingsProvider);
    }

    /**
     * Builds straight from ready values, without using any Provider field.
     */
    public static UpdatePaymentsRepository newInstance(AppDatabase database,
                                                       PaymentInformationClient offer,
                                                       AuthenticationToken2 settings) {
        return new UpdatePaymentsRepository(database, offer, settings);
    }

    @Override
    public UpdatePaymentsRepository get() {
        // Resolves the providers in database, client, token order to match the repository
        // constructor's parameters; a null from any provider is passed on unchecked.
        return newInstance(databaseProvider.get(),
                offerProvider.get(),
                settingsProvider.get());
    }
}
