/*
 * Dagger MembersInjector for NewMandateTwoActivity. create wraps a NewMandateViewModelFactory
 * provider, and injectMembers pulls a factory from it and hands it to the static
 * injectViewModelFactory, which sets the field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateTwoActivity_MembersInjector implements MembersInjector<NewMandateTwoActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateTwoActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateTwoActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateTwoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateTwoActivity instance) {
    // The provider is queried on every call to injectMembers, with no caching in between.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, so it has to stay visible from this package.
   */
  public static void injectViewModelFactory(NewMandateTwoActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
