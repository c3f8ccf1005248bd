/*
 * Builds GetPaymentInformationRepository instances for a Dagger-style graph from three providers:
 * the app database, a PaymentInformationClient and an AuthenticationToken2. create() wraps the
 * providers in a factory. get() resolves one value from each provider on every call and hands them
 * to newInstance(), which only calls the repository constructor. It has the same structure as the
 * factory for UpdatePaymentsRepository; only the product type differs.
 */
package app.payment;

import app.api.PaymentInformationClient;

import auth.AuthenticationToken2;

import dagger.internal.Factory;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import javax.inject.Provider;

/**
 * Each get() builds a new GetPaymentInformationRepository and calls get() on all three Provider fields
 * again; nothing is cached here.
 */
public final class PaymentRepositoryFactory implements Factory<GetPaymentInformationRepository> {

    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PaymentInformationClient> repositoryProvider;
    private final Provider<AuthenticationToken2> settingsProvider;

    /**
     * Holds the providers without calling them; each dependency is resolved only when get() runs.
     */
    public PaymentRepositoryFactory(Provider<AppDatabase> databaseProvider,
                                    Provider<PaymentInformationClient> repositoryProvider,
                                    Provider<AuthenticationToken2> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentRepositoryFactory create(Provider<AppDatabase> databaseProvider,
                                                  Provider<PaymentInformationClient> repositoryProvider,
                                                  Provider<AuthenticationToken2> settingsProvider) {
        return new PaymentRepositoryFactory(databaseProvider, repositoryProvider, settingsProvider);
    }

    /**
     * Builds straight from ready values, without using any Provider field.
     */
    public static GetPaymentInformationRepository newInstance(AppDatabase database,
                                                              PaymentInformationClient repository,
                                                              AuthenticationToken2 settings) {
        // Useful where the three dependencies are already in hand, since no provider lookup takes
        // place.
        return new GetPaymentInformationRepository(database, repository, settings);
    }

    @Override
    public GetPaymentInformationRepository get() {
        // Resolves database, client and token in that order to match the constructor's parameter
        // order; nulls are passed through without checks.
        return newInstance(this.databaseProvider.get(),
                this.repositoryProvider.get(),
                this.settingsProvider.get());
    }
}
