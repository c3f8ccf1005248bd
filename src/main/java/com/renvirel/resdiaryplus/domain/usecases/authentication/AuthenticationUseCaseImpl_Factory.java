/*
 * Builds AuthenticationUseCaseImpl from a user repository and a shared-preferences repository,
 * each drawn from its own Dagger Provider. get() resolves both providers at call time and passes
 * them to newInstance in constructor order, user repository first. As a result, get() and direct
 * newInstance calls produce objects wired the same way.
 */
package com.renvirel.resdiaryplus.domain.usecases.authentication;

import com.renvirel.resdiaryplus.contracts.model.IUser;
import com.renvirel.resdiaryplus.contracts.repository.ISharedPreferencesRepo;
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository;
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationUseCaseImpl_Factory implements Factory<AuthenticationUseCaseImpl> {
  /**
   * The repository's two type arguments fix two result shapes: a RepositoryResult carrying an
   * IUser and one carrying a Boolean, both with String for the remaining type arguments.
   */
  private final Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider;

  private final Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider;

  public AuthenticationUseCaseImpl_Factory(
      Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
  }

  @Override
  public AuthenticationUseCaseImpl get() {
    // The user repository provider is asked before the shared-preferences one, and each call
    // returns a new use case.
    return newInstance(userRepositoryProvider.get(), sharedPreferencesRepoProvider.get());
  }

  public static AuthenticationUseCaseImpl_Factory create(
      Provider<IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>>> userRepositoryProvider,
      Provider<ISharedPreferencesRepo> sharedPreferencesRepoProvider) {
    return new AuthenticationUseCaseImpl_Factory(userRepositoryProvider, sharedPreferencesRepoProvider);
  }

  public static AuthenticationUseCaseImpl newInstance(
      IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> userRepository,
      ISharedPreferencesRepo sharedPreferencesRepository) {
    return new AuthenticationUseCaseImpl(userRepository, sharedPreferencesRepository);
  }
}
