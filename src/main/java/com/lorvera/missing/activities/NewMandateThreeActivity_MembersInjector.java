/*
 * Supplies NewMandateThreeActivity with a NewMandateViewModelFactory for Dagger. create keeps the
 * provider, and injectMembers takes a factory from it and assigns it through
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateThreeActivity_MembersInjector implements MembersInjector<NewMandateThreeActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewMandateThreeActivity_MembersInjector(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateThreeActivity> create(Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateThreeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateThreeActivity instance) {
    // Each injectMembers call goes back to the provider; this injector stores no factory of its
    // own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so the activity's field must remain accessible within this package.
   */
  public static void injectViewModelFactory(NewMandateThreeActivity instance, NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
