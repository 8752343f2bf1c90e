/*
 * Fills VolunteerStatusActivity's lateinit viewModelFactory with a
 * VolunteerRequestViewModelFactory from the stored provider, through injectMembers and the static
 * setter. That activity reads the field right after calling inject on the application component in
 * onCreate. The field must be set by then, or the lateinit read throws.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerStatusActivity_MembersInjector implements MembersInjector<VolunteerStatusActivity> {
  private final Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider;

  public VolunteerStatusActivity_MembersInjector(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerStatusActivity> create(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    return new VolunteerStatusActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerStatusActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerStatusActivity instance, VolunteerRequestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
