/*
 * Provides VolunteerChatActivity with a VolunteerRequestViewModelFactory, the factory type
 * VolunteerStatusActivity also receives. create wraps the provider in a new injector,
 * injectMembers resolves the factory, and the static injectViewModelFactory writes it into the
 * activity's viewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.VolunteerRequestViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerChatActivity_MembersInjector implements MembersInjector<VolunteerChatActivity> {
  private final Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider;

  public VolunteerChatActivity_MembersInjector(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerChatActivity> create(Provider<VolunteerRequestViewModelFactory> viewModelFactoryProvider) {
    return new VolunteerChatActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerChatActivity instance) {
    // The factory is resolved on each call, so the activity gets the provider's value at the
    // moment of injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerChatActivity instance, VolunteerRequestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
