/*
 * Produces RewardViewModelFactory instances for Dagger. The header map and ApiRepository providers
 * captured at construction are each queried once per get() call. The two results feed newInstance,
 * which calls the two-argument constructor.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class RewardViewModelFactory_Factory implements Factory<RewardViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public RewardViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardViewModelFactory get() {
    // Nothing is cached here, so two get() calls give two distinct objects, even if the providers
    // return the same map and repository.
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static RewardViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new RewardViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static RewardViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new RewardViewModelFactory(headers, repository);
  }
}
