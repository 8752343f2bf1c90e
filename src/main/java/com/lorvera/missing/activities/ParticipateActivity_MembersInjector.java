/*
 * Supplies ParticipateActivity with a VolunteerRequestViewModelFactory for Dagger. create wraps
 * the provider, and injectMembers gets a factory from it and stores it through
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipateActivity_MembersInjector implements MembersInjector<ParticipateActivity> {
  private final Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider;

  public ParticipateActivity_MembersInjector(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParticipateActivity> create(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    return new ParticipateActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParticipateActivity instance) {
    // The provider is consulted on every injectMembers call; nothing is cached between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package.
   */
  public static void injectViewModelFactory(ParticipateActivity instance, VolunteerRequestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
