/*
 * Builds AuthenticationUseCase instances for Dagger from two Providers: one for a UserService over
 * Resource-wrapped UserProfile and Boolean results, one for a SessionStore. get() pulls a value
 * from each Provider on every call and hands both to newInstance, which calls the constructor.
 */
package app.auth2;

import app.booking.model.UserProfile;
import app.repository.SessionStore;
import app.repository.UserService;
import app.resource.Resource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AuthenticationUseCase: a new use case on every get(), nothing cached here.
 */
public final class AuthenticationUseCaseFactory implements Factory<AuthenticationUseCase> {
    private final Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> userServiceProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public AuthenticationUseCaseFactory(Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> userServiceProvider, Provider<SessionStore> sessionStoreProvider) {
        this.userServiceProvider = userServiceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static AuthenticationUseCaseFactory create(Provider<UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>>> userServiceProvider, Provider<SessionStore> sessionStoreProvider) {
        return new AuthenticationUseCaseFactory(userServiceProvider, sessionStoreProvider);
    }

    /**
     * Can be called without any Providers; the argument order, service then store, must match
     * AuthenticationUseCase's constructor.
     */
    public static AuthenticationUseCase newInstance(UserService<Resource<UserProfile, String, String>, Resource<Boolean, String, String>> userService, SessionStore sessionStore) {
        return new AuthenticationUseCase(userService, sessionStore);
    }

    @Override
    public AuthenticationUseCase get() {
        // Whether use cases share one service and store depends on how those Providers are bound,
        // not on this factory.
        return newInstance(userServiceProvider.get(), sessionStoreProvider.get());
    }
}
