/*
 * Supplies NewMandateFiveActivity with its NewMandateViewModelFactory for Dagger. create wraps the
 * provider, and injectMembers pulls a factory from it and passes it to the static setter below.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateFiveActivity_MembersInjector implements MembersInjector<NewMandateFiveActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateFiveActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateFiveActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateFiveActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateFiveActivity instance) {
    // Whatever the provider returns at this moment is what the activity receives; no copy is held
    // here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity's field directly, so the field must stay visible to this package.
   */
  public static void injectViewModelFactory(NewMandateFiveActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
