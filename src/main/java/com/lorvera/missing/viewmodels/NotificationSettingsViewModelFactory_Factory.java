/*
 * Gives Dagger a way to build NotificationSettingsViewModelFactory instances from a header map and
 * an ApiRepository. Each value comes from its own provider at the moment get() runs, not when this
 * object is created.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class NotificationSettingsViewModelFactory_Factory implements Factory<NotificationSettingsViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public NotificationSettingsViewModelFactory_Factory(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationSettingsViewModelFactory get() {
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static NotificationSettingsViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new NotificationSettingsViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both values build the target directly, skipping the providers.
   * get() goes through here too, so both paths share one constructor call.
   */
  public static NotificationSettingsViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new NotificationSettingsViewModelFactory(headers, repository);
  }
}
