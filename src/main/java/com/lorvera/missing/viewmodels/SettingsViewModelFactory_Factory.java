/*
 * Builds SettingsViewModelFactory objects for Dagger by combining a header map and an
 * ApiRepository. Each comes from a provider stored at construction and read on every get() call.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public SettingsViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static SettingsViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new SettingsViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  /**
   * Takes values that are already resolved, so code outside Dagger can build the target without
   * providers. The map is passed through as given; no copy is made here.
   */
  public static SettingsViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new SettingsViewModelFactory(headers, repository);
  }
}
