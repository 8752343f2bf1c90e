/*
 * Fills NewMandateOneAnimalActivity's viewModelFactory for Dagger. create builds the injector
 * around a NewMandateViewModelFactory provider, and injectMembers gets a factory from it and hands
 * it to injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateOneAnimalActivity_MembersInjector implements MembersInjector<NewMandateOneAnimalActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateOneAnimalActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateOneAnimalActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateOneAnimalActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateOneAnimalActivity instance) {
    // The provider is consulted on each injectMembers call, and the injector caches nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field directly, so it has to stay reachable from this package.
   */
  public static void injectViewModelFactory(NewMandateOneAnimalActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
