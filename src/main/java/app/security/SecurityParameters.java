/*
 * Holds a base JCA provider and a random source for security operations; a null provider is
 * returned as null, while a null random source makes getRandom create a new one.
 */
package app.security;

import java.security.Provider;
import java.security.SecureRandom;

public class SecurityParameters {

    private Provider provider;
    private SecureRandom random;

    public SecurityParameters() {
        this(null, null);
    }

    public SecurityParameters(Provider provider, SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }

    public Provider getProvider() {
        return provider;
    }

    // A new SecureRandom is created when none was supplied.
    public SecureRandom getRandom() {
        return random == null ? new SecureRandom() : random;
    }

    /**
     * Changing the base provider also changes what ExtendedSecurityParameters returns for any
     * specific provider left unset.
     */
    public void setProvider(Provider provider) {
        this.provider = provider;
    }
}
