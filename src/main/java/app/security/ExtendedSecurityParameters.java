/*
 * Adds separate JCA providers for signatures, ciphers and MACs on top of the base provider and
 * random source in SecurityParameters.
 */
package app.security;

import java.security.Provider;
import java.security.SecureRandom;

// Each specific provider falls back to the base provider when not set.
public final class ExtendedSecurityParameters extends SecurityParameters {

    private Provider signatureProvider;
    private Provider cipherProvider;
    private Provider macProvider;

    /**
     * With everything null, each getter falls back to getProvider(), which is also null, and
     * getRandom() makes a new SecureRandom on each call.
     */
    public ExtendedSecurityParameters() {
        this(null, null, null, null, null);
    }

    public ExtendedSecurityParameters(Provider baseProvider,
                                      Provider signatureProvider,
                                      Provider cipherProvider,
                                      Provider macProvider,
                                      SecureRandom secureRandom) {
        super(baseProvider, secureRandom);

        this.signatureProvider = signatureProvider;
        this.cipherProvider = cipherProvider;
        this.macProvider = macProvider;
    }

    public Provider getCipherProvider() {
        // Example: with a base provider B and no cipher provider, this returns B; after
        // setProvider(C) on the base, it returns C.
        return cipherProvider == null ? getProvider() : cipherProvider;
    }

    public Provider getSignatureProvider() {
        return signatureProvider == null ? getProvider() : signatureProvider;
    }

    public Provider getMacProvider() {
        return macProvider == null ? getProvider() : macProvider;
    }
}
