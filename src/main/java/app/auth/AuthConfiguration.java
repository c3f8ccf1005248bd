package app.auth;

import authconfig.DefaultServiceConfiguration;
import authconfig.ServiceConfiguration;

import connectivity.ConnectionBuilder;
import connectivity.DefaultConnectionBuilder;

/**
 * Immutable settings. Build them through ConfigurationBuilder, or use DEFAULT.
 */
public class AuthConfiguration {

    /**
     * Uses the builder defaults: the default service configuration, the default connection
     * builder, and HTTPS not required.
     */
    public static final AuthConfiguration DEFAULT = new AuthConfiguration.ConfigurationBuilder().build();

    private final ServiceConfiguration serviceConfiguration;
    private final ConnectionBuilder connectionBuilder;
    private final boolean httpsRequired;

    /**
     * Private, so instances come only from the builder. The builder passes a primitive that is
     * autoboxed, so the unboxing below never sees null.
     */
    private AuthConfiguration(
            ServiceConfiguration serviceConfiguration,
            ConnectionBuilder connectionBuilder,
            Boolean httpsRequired) {
        this.serviceConfiguration = serviceConfiguration;
        this.connectionBuilder = connectionBuilder;
        this.httpsRequired = httpsRequired.booleanValue();
    }

    public ServiceConfiguration getServiceConfiguration() {
        return serviceConfiguration;
    }

    public ConnectionBuilder getConnectionBuilder() {
        return connectionBuilder;
    }

    public boolean isHttpsRequired() {
        return httpsRequired;
    }

    public static class ConfigurationBuilder {
        private ServiceConfiguration serviceConfiguration = DefaultServiceConfiguration.INSTANCE;
        private ConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
        /**
         * Defaults to false.
         */
        private boolean httpsRequired;

        public AuthConfiguration build() {
            return new AuthConfiguration(
                    serviceConfiguration,
                    connectionBuilder,
                    httpsRequired);
        }

        public AuthConfiguration.ConfigurationBuilder setConnectionBuilder(ConnectionBuilder connectionBuilder) {
            // Null is rejected with a NullPointerException, so a built configuration always has a
            // connection builder.
            Preconditions.checkNotNull(connectionBuilder, "connectionBuilder cannot be null");
            this.connectionBuilder = connectionBuilder;
            return this;
        }
    }
}
