/*
 * Dagger MembersInjector for NewLostTwoActivity. create wraps a provider of
 * NewMandateViewModelFactory, and injectMembers takes one factory from it and stores it through
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLostTwoActivity_MembersInjector implements MembersInjector<NewLostTwoActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewLostTwoActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewLostTwoActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewLostTwoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewLostTwoActivity instance) {
    // The provider is asked again on every injectMembers call; nothing is kept here between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain reachable from this package.
   */
  public static void injectViewModelFactory(NewLostTwoActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
