/*
 * Supplies NewMandateViewModelFactory objects to Dagger. Two stored providers give a header map
 * and an ApiRepository on each get() call, and newInstance passes them to the constructor, so
 * every call builds a new object.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class NewMandateViewModelFactory_Factory implements Factory<NewMandateViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public NewMandateViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewMandateViewModelFactory get() {
    // Java evaluates arguments left to right, so the headers are fetched before the repository.
    // The constructor does not reject a null provider; one fails here with a NullPointerException.
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static NewMandateViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new NewMandateViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static NewMandateViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new NewMandateViewModelFactory(headers, repository);
  }
}
