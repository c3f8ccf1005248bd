package app.res.ids;

import dagger.internal.Factory;

/**
 * Each get() calls get() on all three providers and builds a new GooglePayConfig. Nothing is
 * cached here. The arguments pass in the order key, account id, config. Swapping the first two
 * still compiles because they share a type, but it mixes up their values.
 */
public final class GooglePayConfigFactory implements Factory<GooglePayConfig> {
    private final zg.a_2<Mg.a_2<String>> keyProvider;

    private final zg.a_2<Mg.a_2<String>> accountIdProvider;

    private final zg.a_2<com.stripe.android.googlepaylauncher.j_2.d_2> configProvider;

    public GooglePayConfigFactory(
            zg.a_2<Mg.a_2<String>> keyProvider,
            zg.a_2<Mg.a_2<String>> accountIdProvider,
            zg.a_2<com.stripe.android.googlepaylauncher.j_2.d_2> configProvider
    ) {
        this.keyProvider = keyProvider;
        this.accountIdProvider = accountIdProvider;
        this.configProvider = configProvider;
    }

    public static GooglePayConfigFactory create(
            zg.a_2<Mg.a_2<String>> keyProvider,
            zg.a_2<Mg.a_2<String>> accountIdProvider,
            zg.a_2<com.stripe.android.googlepaylauncher.j_2.d_2> configProvider
    ) {
        return new GooglePayConfigFactory(keyProvider, accountIdProvider, configProvider);
    }

    public static GooglePayConfig newInstance(
            Mg.a_2<String> keyProvider,
            Mg.a_2<String> accountIdProvider,
            com.stripe.android.googlepaylauncher.j_2.d_2 configProvider
    ) {
        return new GooglePayConfig(keyProvider, accountIdProvider, configProvider);
    }

    @Override
    public GooglePayConfig get() {
        return newInstance(keyProvider.get(), accountIdProvider.get(), configProvider.get());
    }
}
