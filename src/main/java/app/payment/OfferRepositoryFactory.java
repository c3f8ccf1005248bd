package app.payment;

import api.UpdatePaymentInformationClient;

import auth.AuthenticationToken2;

import cg.e_2;

import com.renvirel.resdiaryplus.repository.db.AppDatabase;

import zg.a_2;

/**
 * Each get() builds a new UpdatePaymentsRepository and calls get() on all three a_2 fields again;
 * nothing is cached here.
 */
public final class OfferRepositoryFactory implements e_2<UpdatePaymentsRepository> {

    private final a_2<AppDatabase> databaseProvider;
    private final a_2<UpdatePaymentInformationClient> offerProvider;
    private final a_2<AuthenticationToken2> settingsProvider;

    public OfferRepositoryFactory(a_2<AppDatabase> databaseProvider,
                                  a_2<UpdatePaymentInformationClient> offerProvider,
                                  a_2<AuthenticationToken2> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.offerProvider = offerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OfferRepositoryFactory create(a_2<AppDatabase> databaseProvider,
                                                a_2<UpdatePaymentInformationClient> offerProvider,
                                                a_2<AuthenticationToken2> settingsProvider) {
        return new OfferRepositoryFactory(databaseProvider, offerProvider, settingsProvider);
    }

    /**
     * Builds straight from ready values, without using any a_2 field.
     */
    public static UpdatePaymentsRepository newInstance(AppDatabase database,
                                                       UpdatePaymentInformationClient offer,
                                                       AuthenticationToken2 settings) {
        return new UpdatePaymentsRepository(database, offer, settings);
    }

    @Override
    public UpdatePaymentsRepository get() {
        // Arguments follow the constructor's order: database, client, then token.
        return newInstance(databaseProvider.get(),
                offerProvider.get(),
                settingsProvider.get());
    }
}
