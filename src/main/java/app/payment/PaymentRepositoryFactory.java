package app.payment;

import api.PaymentInformationClient;

import auth.AuthenticationToken2;

import cg.e_2;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import zg.a_2;

/**
 * Each get() builds a new GetPaymentInformationRepository and calls get() on all three a_2 fields
 * again; nothing is cached here.
 */
public final class PaymentRepositoryFactory implements e_2<GetPaymentInformationRepository> {

    private final a_2<AppDatabase> databaseProvider;
    private final a_2<PaymentInformationClient> repositoryProvider;
    private final a_2<AuthenticationToken2> settingsProvider;

    public PaymentRepositoryFactory(a_2<AppDatabase> databaseProvider,
                                    a_2<PaymentInformationClient> repositoryProvider,
                                    a_2<AuthenticationToken2> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentRepositoryFactory create(a_2<AppDatabase> databaseProvider,
                                                  a_2<PaymentInformationClient> repositoryProvider,
                                                  a_2<AuthenticationToken2> settingsProvider) {
        return new PaymentRepositoryFactory(databaseProvider, repositoryProvider, settingsProvider);
    }

    /**
     * Builds straight from ready values, without using any a_2 field.
     */
    public static GetPaymentInformationRepository newInstance(AppDatabase database,
                                                              PaymentInformationClient repository,
                                                              AuthenticationToken2 settings) {
        return new GetPaymentInformationRepository(database, repository, settings);
    }

    @Override
    public GetPaymentInformationRepository get() {
        // Arguments follow the constructor's order: database, client, then token.
        return newInstance(this.databaseProvider.get(),
                this.repositoryProvider.get(),
                this.settingsProvider.get());
    }
}
