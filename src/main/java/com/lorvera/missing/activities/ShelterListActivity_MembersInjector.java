/*
 * Supplies ShelterListActivity with an AnimalViewModelFactory for its viewModelFactory field under
 * Dagger's MembersInjector interface. create and the constructor only capture the provider, and
 * nothing reaches the activity until injectMembers runs.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelterListActivity_MembersInjector implements MembersInjector<ShelterListActivity> {
  private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

  public ShelterListActivity_MembersInjector(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShelterListActivity> create(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    return new ShelterListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShelterListActivity instance) {
    // Provider.get() is called at injection time, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShelterListActivity instance, AnimalViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
