/*
 * Dagger MembersInjector giving QueFaireActivity an AlertViewModelFactory. create keeps the
 * provider, and injectMembers takes a factory from it and assigns it through
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueFaireActivity_MembersInjector implements MembersInjector<QueFaireActivity> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public QueFaireActivity_MembersInjector(Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QueFaireActivity> create(Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new QueFaireActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QueFaireActivity instance) {
    // Asks the provider on each call; the injector holds no factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to stay visible to this package.
   */
  public static void injectViewModelFactory(QueFaireActivity instance, AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
