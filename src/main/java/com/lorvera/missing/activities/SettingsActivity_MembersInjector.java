/*
 * Gives a SettingsActivity its SettingsViewModelFactory through Dagger's MembersInjector contract.
 * The instance keeps the provider, and injectMembers pulls one factory from it and passes it to
 * the static injectViewModelFactory, which writes the activity's viewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.SettingsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    return new SettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each call asks the provider again, since this injector holds only the provider and never a
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsActivity instance, SettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
