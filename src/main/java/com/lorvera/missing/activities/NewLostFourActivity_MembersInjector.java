/*
 * Injects a NewMandateViewModelFactory into a NewLostFourActivity. The stored Provider is asked
 * for the factory in injectMembers, and the value is written into the activity through
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLostFourActivity_MembersInjector implements MembersInjector<NewLostFourActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewLostFourActivity_MembersInjector(
      Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewLostFourActivity> create(
      Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewLostFourActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewLostFourActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called alone to bypass the provider; null is stored unchanged, with no check.
   */
  public static void injectViewModelFactory(NewLostFourActivity instance,
      NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
