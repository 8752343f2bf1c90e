/*
 * Builds RegistrationOneViewModelFactory instances for Dagger from a single ApiRepository
 * provider. Unlike the header-taking factories alongside it, no header map is involved.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationOneViewModelFactory_Factory implements Factory<RegistrationOneViewModelFactory> {
  private final Provider<ApiRepository> repositoryProvider;

  public RegistrationOneViewModelFactory_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationOneViewModelFactory get() {
    // The provider is asked again on every call, and each call returns a new instance built by
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationOneViewModelFactory_Factory create(
      Provider<ApiRepository> repositoryProvider) {
    return new RegistrationOneViewModelFactory_Factory(repositoryProvider);
  }

  public static RegistrationOneViewModelFactory newInstance(ApiRepository repository) {
    return new RegistrationOneViewModelFactory(repository);
  }
}
