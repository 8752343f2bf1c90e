/*
 * Dagger MembersInjector for RegistrationStepTwoActivity. create wraps a
 * RegistrationTwoViewModelFactory provider, and injectMembers takes a factory from it and passes
 * it to injectRegistrationTwoViewModelFactory, which stores it in the activity's
 * registrationTwoViewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.RegistrationTwoViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationStepTwoActivity_MembersInjector implements MembersInjector<RegistrationStepTwoActivity> {
  /**
   * The injector's only state, set once by the constructor and read on each injection.
   */
  private final Provider<RegistrationTwoViewModelFactory> registrationTwoViewModelFactoryProvider;

  public RegistrationStepTwoActivity_MembersInjector(Provider<RegistrationTwoViewModelFactory> registrationTwoViewModelFactoryProvider) {
    this.registrationTwoViewModelFactoryProvider = registrationTwoViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationStepTwoActivity> create(Provider<RegistrationTwoViewModelFactory> registrationTwoViewModelFactoryProvider) {
    return new RegistrationStepTwoActivity_MembersInjector(registrationTwoViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationStepTwoActivity instance) {
    // Every injectMembers call fetches from the provider anew, so repeated injection never reuses
    // a factory held here.
    injectRegistrationTwoViewModelFactory(instance, registrationTwoViewModelFactoryProvider.get());
  }

  /**
   * Assigns registrationTwoViewModelFactory directly, which requires the field to be visible
   * within this package.
   */
  public static void injectRegistrationTwoViewModelFactory(RegistrationStepTwoActivity instance, RegistrationTwoViewModelFactory registrationTwoViewModelFactory) {
    instance.registrationTwoViewModelFactory = registrationTwoViewModelFactory;
  }
}
