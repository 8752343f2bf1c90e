/*
 * Sets a LocationFullActivity's viewModelFactory to an AlertViewModelFactory taken from a
 * Provider. The Provider is stored when the injector is built; injectMembers fetches from it and
 * delegates the write to injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFullActivity_MembersInjector implements MembersInjector<LocationFullActivity> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public LocationFullActivity_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationFullActivity> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new LocationFullActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFullActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a factory obtained elsewhere can be assigned without building an injector; it
  // replaces any earlier value.
  public static void injectViewModelFactory(LocationFullActivity instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
