/*
 * Provides RegistrationTwoViewModelFactory objects to Dagger. It holds one ApiRepository provider
 * and builds the target with whatever repository that provider returns.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationTwoViewModelFactory_Factory implements Factory<RegistrationTwoViewModelFactory> {
  private final Provider<ApiRepository> repositoryProvider;

  public RegistrationTwoViewModelFactory_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationTwoViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationTwoViewModelFactory_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new RegistrationTwoViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes the repository as a value. get() delegates here after
   * calling the provider, so each call gives a new object.
   */
  public static RegistrationTwoViewModelFactory newInstance(ApiRepository repository) {
    return new RegistrationTwoViewModelFactory(repository);
  }
}
