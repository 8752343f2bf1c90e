/*
 * Injects SupportMissingActivity's viewModelFactory with an AnimalViewModelFactory drawn from the
 * stored provider. The value goes from the provider to injectMembers to the static setter, which
 * does the single field assignment.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportMissingActivity_MembersInjector implements MembersInjector<SupportMissingActivity> {
  private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

  public SupportMissingActivity_MembersInjector(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportMissingActivity> create(Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    return new SupportMissingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportMissingActivity instance) {
    // Calling injectMembers twice fetches from the provider twice and leaves the second result in
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SupportMissingActivity instance, AnimalViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
