/*
 * Fills RegistrationStepOneActivity's mainViewModelFactory, whose type is
 * RegistrationOneViewModelFactory, for Dagger. create wraps the provider, and injectMembers takes
 * a factory from it and hands it to injectMainViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.RegistrationOneViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationStepOneActivity_MembersInjector implements MembersInjector<RegistrationStepOneActivity> {
  /**
   * Fixed when the injector is built and read on each injection; it is the injector's only state.
   */
  private final Provider<RegistrationOneViewModelFactory> mainViewModelFactoryProvider;

  public RegistrationStepOneActivity_MembersInjector(Provider<RegistrationOneViewModelFactory> mainViewModelFactoryProvider) {
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationStepOneActivity> create(Provider<RegistrationOneViewModelFactory> mainViewModelFactoryProvider) {
    return new RegistrationStepOneActivity_MembersInjector(mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationStepOneActivity instance) {
    // The provider is asked again every time injectMembers runs; no factory is cached.
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  /**
   * Plain field write, so mainViewModelFactory must remain accessible from this package.
   */
  public static void injectMainViewModelFactory(RegistrationStepOneActivity instance, RegistrationOneViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
