/*
 * Creates UserViewModelFactory objects for Dagger from two values supplied by providers: a
 * String-to-String header map and an ApiRepository. Both are fetched on each get() call, not at
 * construction.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class UserViewModelFactory_Factory implements Factory<UserViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public UserViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserViewModelFactory get() {
    // Each call builds a new UserViewModelFactory. A null provider passed to the constructor is
    // not caught until this line uses it.
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static UserViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new UserViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static UserViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new UserViewModelFactory(headers, repository);
  }
}
