/*
 * Dagger MembersInjector for NewMandateOneVehicleActivity. It holds a NewMandateViewModelFactory
 * provider from create, and injectMembers asks it for a factory and stores that factory in the
 * activity through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateOneVehicleActivity_MembersInjector implements MembersInjector<NewMandateOneVehicleActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateOneVehicleActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateOneVehicleActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateOneVehicleActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateOneVehicleActivity instance) {
    // Every injectMembers call fetches from the provider again; the injector itself holds no
    // factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it has to remain reachable from code in this package.
   */
  public static void injectViewModelFactory(NewMandateOneVehicleActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
