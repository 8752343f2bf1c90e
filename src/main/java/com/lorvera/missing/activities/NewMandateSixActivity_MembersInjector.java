/*
 * Dagger MembersInjector filling NewMandateSixActivity's viewModelFactory with a
 * NewMandateViewModelFactory. The provider wrapped by create is asked in injectMembers, and the
 * result is passed to injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateSixActivity_MembersInjector implements MembersInjector<NewMandateSixActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateSixActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateSixActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateSixActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateSixActivity instance) {
    // A new get on the provider occurs for every call to injectMembers, and nothing is cached
    // here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be reachable from this package.
   */
  public static void injectViewModelFactory(NewMandateSixActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
