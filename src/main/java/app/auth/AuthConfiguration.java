/*
 * Holds the settings for auth requests: a browser matcher, a connection builder and an HTTPS flag,
 * all final once built. Instances come only from the nested ConfigurationBuilder, whose build()
 * copies its current values into the private constructor. DEFAULT is one such build with nothing
 * changed.
 */
package app.auth;

import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class AuthConfiguration {

    /**
     * Shared configuration with the builder's starting values: AnyBrowserMatcher,
     * DefaultConnectionBuilder and httpsRequired false.
     */
    public static final AuthConfiguration DEFAULT = new AuthConfiguration.ConfigurationBuilder().build();

    private final BrowserMatcher serviceConfiguration;
    private final ConnectionBuilder connectionBuilder;
    private final boolean httpsRequired;

    private AuthConfiguration(
            BrowserMatcher serviceConfiguration,
            ConnectionBuilder connectionBuilder,
            Boolean httpsRequired) {
        this.serviceConfiguration = serviceConfiguration;
        this.connectionBuilder = connectionBuilder;
        // build() passes a primitive boolean, which is boxed, so this unboxing never sees null.
        this.httpsRequired = httpsRequired.booleanValue();
    }

    public BrowserMatcher getServiceConfiguration() {
        return serviceConfiguration;
    }

    public ConnectionBuilder getConnectionBuilder() {
        return connectionBuilder;
    }

    public boolean isHttpsRequired() {
        return httpsRequired;
    }

    public static class ConfigurationBuilder {
        private BrowserMatcher serviceConfiguration = AnyBrowserMatcher.INSTANCE;
        private ConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
        /**
         * A boolean field starts false, so a configuration built from a fresh builder does not
         * require HTTPS.
         */
        private boolean httpsRequired;

        public AuthConfiguration build() {
            return new AuthConfiguration(
                    serviceConfiguration,
                    connectionBuilder,
                    httpsRequired);
        }

        public AuthConfiguration.ConfigurationBuilder setConnectionBuilder(ConnectionBuilder connectionBuilder) {
            // A null argument throws NullPointerException before the field changes, so the builder
            // keeps a usable connection builder. The method returns the builder itself so calls
            // can be chained.
            Preconditions.checkNotNull(connectionBuilder, "connectionBuilder cannot be null");
            this.connectionBuilder = connectionBuilder;
            return this;
        }
    }
}
