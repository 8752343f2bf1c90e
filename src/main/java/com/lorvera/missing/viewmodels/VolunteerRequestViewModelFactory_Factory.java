/*
 * Gives Dagger instances of VolunteerRequestViewModelFactory. Its two stored providers, for a
 * header map and an ApiRepository, are asked for values only inside get(), which passes them in
 * that order to newInstance and returns the new object.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class VolunteerRequestViewModelFactory_Factory implements Factory<VolunteerRequestViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public VolunteerRequestViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VolunteerRequestViewModelFactory get() {
    // Nothing is cached here. Repeated calls query both providers again and return separate
    // instances, so whether the map or repository is shared depends on the providers' bindings.
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static VolunteerRequestViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new VolunteerRequestViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static VolunteerRequestViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new VolunteerRequestViewModelFactory(headers, repository);
  }
}
