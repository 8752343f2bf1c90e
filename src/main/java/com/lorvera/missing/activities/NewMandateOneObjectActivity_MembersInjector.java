/*
 * Dagger MembersInjector giving NewMandateOneObjectActivity a NewMandateViewModelFactory. The
 * provider passed to create is kept, and injectMembers takes one factory from it and assigns it
 * through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateOneObjectActivity_MembersInjector implements MembersInjector<NewMandateOneObjectActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateOneObjectActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateOneObjectActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateOneObjectActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateOneObjectActivity instance) {
    // Each call to injectMembers asks the provider anew; nothing persists in this injector between
    // calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a setter, so the field must be visible from this package.
   */
  public static void injectViewModelFactory(NewMandateOneObjectActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
