/*
 * Lets Dagger obtain SendInvitationViewModelFactory objects. Two providers, one for a
 * String-to-String header map and one for ApiRepository, sit in final fields. They are read only
 * when get() runs, which then builds a new target through newInstance.
 */
package com.lorvera.missing.viewmodels;

import com.lorvera.missing.repositories.ApiRepository;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class SendInvitationViewModelFactory_Factory implements Factory<SendInvitationViewModelFactory> {
  private final Provider<HashMap<String, String>> headersProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public SendInvitationViewModelFactory_Factory(Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.headersProvider = headersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendInvitationViewModelFactory get() {
    // The header provider is called before the repository provider because Java evaluates
    // arguments left to right. If either call throws, no object is created.
    return newInstance(headersProvider.get(), repositoryProvider.get());
  }

  public static SendInvitationViewModelFactory_Factory create(
      Provider<HashMap<String, String>> headersProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new SendInvitationViewModelFactory_Factory(headersProvider, repositoryProvider);
  }

  public static SendInvitationViewModelFactory newInstance(HashMap<String, String> headers,
      ApiRepository repository) {
    return new SendInvitationViewModelFactory(headers, repository);
  }
}
