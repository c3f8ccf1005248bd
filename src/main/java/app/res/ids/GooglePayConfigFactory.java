/*
 * A Dagger factory that builds a GooglePayConfig from three injected providers: two yield
 * Function0<String> lambdas, and one yields a Stripe GooglePayPaymentMethodLauncher.Config. Each
 * get() resolves all three providers again and constructs a new GooglePayConfig. The lambdas are
 * passed on without being invoked, so no string is read here. newInstance builds the same object
 * from values already in hand.
 */
package app.res.ids;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class GooglePayConfigFactory implements Factory<GooglePayConfig> {
    private final Provider<Function0<String>> keyProvider;

    private final Provider<Function0<String>> accountIdProvider;

    private final Provider<GooglePayPaymentMethodLauncher.Config> configProvider;

    public GooglePayConfigFactory(
            Provider<Function0<String>> keyProvider,
            Provider<Function0<String>> accountIdProvider,
            Provider<GooglePayPaymentMethodLauncher.Config> configProvider
    ) {
        this.keyProvider = keyProvider;
        this.accountIdProvider = accountIdProvider;
        this.configProvider = configProvider;
    }

    public static GooglePayConfigFactory create(
            Provider<Function0<String>> keyProvider,
            Provider<Function0<String>> accountIdProvider,
            Provider<GooglePayPaymentMethodLauncher.Config> configProvider
    ) {
        return new GooglePayConfigFactory(keyProvider, accountIdProvider, configProvider);
    }

    public static GooglePayConfig newInstance(
            Function0<String> keyProvider,
            Function0<String> accountIdProvider,
            GooglePayPaymentMethodLauncher.Config configProvider
    ) {
        return new GooglePayConfig(keyProvider, accountIdProvider, configProvider);
    }

    @Override
    public GooglePayConfig get() {
        // Provider order must match newInstance's parameters; the key and account id both have
        // type Function0<String>, so swapping them would still compile.
        return newInstance(keyProvider.get(), accountIdProvider.get(), configProvider.get());
    }
}
