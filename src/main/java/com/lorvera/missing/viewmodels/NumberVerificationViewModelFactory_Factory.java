/*
 * Creates NumberVerificationViewModelFactory objects on demand for Dagger. The constructor only
 * stores two providers. Inside get(), the header map is requested first, then the ApiRepository,
 * and both go through newInstance to a fresh instance.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class NumberVerificationViewModelFactory_Factory implements Factory<NumberVerificationViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public NumberVerificationViewModelFactory_Factory(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NumberVerificationViewModelFactory get() {
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph. It makes no provider
   * lookups, so creating this factory never touches the header map or the repository.
   */
  public static NumberVerificationViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new NumberVerificationViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static NumberVerificationViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new NumberVerificationViewModelFactory(headers, repository);
  }
}
