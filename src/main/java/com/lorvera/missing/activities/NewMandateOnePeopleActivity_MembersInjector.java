/*
 * Injects NewMandateOnePeopleActivity's NewMandateViewModelFactory for Dagger. create wraps a
 * provider, and injectMembers draws a factory from it and forwards it to the static
 * injectViewModelFactory, which writes the field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateOnePeopleActivity_MembersInjector implements MembersInjector<NewMandateOnePeopleActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateOnePeopleActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateOnePeopleActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateOnePeopleActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateOnePeopleActivity instance) {
    // The provider's get runs on every injectMembers call, and the result is not stored here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, which needs the activity's viewModelFactory to stay accessible within this
   * package.
   */
  public static void injectViewModelFactory(NewMandateOnePeopleActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
