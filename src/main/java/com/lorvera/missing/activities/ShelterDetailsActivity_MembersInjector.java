/*
 * Fills ShelterDetailsActivity's viewModelFactory field with an AnimalViewModelFactory, the same
 * factory type the shelter-list and support-missing injectors supply. injectMembers takes a fresh
 * value from the provider on each call and routes it through the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelterDetailsActivity_MembersInjector implements MembersInjector<ShelterDetailsActivity> {
  private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

  public ShelterDetailsActivity_MembersInjector(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShelterDetailsActivity> create(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    return new ShelterDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShelterDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write, so the field must be reachable from this package, and a null
   * argument is stored as it is.
   */
  public static void injectViewModelFactory(ShelterDetailsActivity instance, AnimalViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
