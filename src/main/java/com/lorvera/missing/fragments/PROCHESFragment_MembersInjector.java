/*
 * Sets the one AlertViewModelFactory field of a PROCHESFragment: injectMembers reads the stored
 * provider and hands the value to a static setter that assigns the field.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PROCHESFragment_MembersInjector implements MembersInjector<PROCHESFragment> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public PROCHESFragment_MembersInjector(Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PROCHESFragment> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new PROCHESFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PROCHESFragment instance) {
    // A new get call is made per injection, so repeat calls overwrite the field with the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PROCHESFragment instance,
      AlertViewModelFactory viewModelFactory) {
    // Direct assignment with no null check; the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
