/*
 * Wires a MandateListViewModelFactory into SolvedDisappearancesActivity's viewModelFactory field.
 * create and the constructor store the provider, and injectMembers fetches a factory from it and
 * delegates to the static injectViewModelFactory. Other callers can also use that public static
 * method to set the field with a factory of their own.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolvedDisappearancesActivity_MembersInjector implements MembersInjector<SolvedDisappearancesActivity> {
  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  public SolvedDisappearancesActivity_MembersInjector(Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SolvedDisappearancesActivity> create(Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    return new SolvedDisappearancesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SolvedDisappearancesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * There are no checks here, so the passed factory replaces whatever the field held.
   */
  public static void injectViewModelFactory(SolvedDisappearancesActivity instance, MandateListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
