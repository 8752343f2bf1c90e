/*
 * Dagger MembersInjector for NewMandateFourActivity, which receives a
 * MandateDetailViewModelFactory rather than the new-mandate factory. injectMembers fetches one
 * from the wrapped provider and assigns it through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateFourActivity_MembersInjector implements MembersInjector<NewMandateFourActivity> {
  private final Provider<MandateDetailViewModelFactory> viewModelFactoryProvider;

  public NewMandateFourActivity_MembersInjector(Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateFourActivity> create(Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateFourActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateFourActivity instance) {
    // A fresh request to the provider happens on each call to injectMembers; this class keeps no
    // factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, which requires the field to be accessible from this package.
   */
  public static void injectViewModelFactory(NewMandateFourActivity instance, MandateDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
