/*
 * Supplies UserAlertViewModelFactory instances to Dagger. Each time get() is called, it gets a
 * header map and an ApiRepository from two providers and passes them to the target's constructor
 * through newInstance.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class UserAlertViewModelFactory_Factory implements Factory<UserAlertViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public UserAlertViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAlertViewModelFactory get() {
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor. Both only store the providers, so no header map or
   * repository is fetched until get() is called.
   */
  public static UserAlertViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new UserAlertViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static UserAlertViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new UserAlertViewModelFactory(headers, repository);
  }
}
