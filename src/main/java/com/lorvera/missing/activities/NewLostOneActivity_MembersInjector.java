/*
 * Supplies a NewLostOneActivity with a NewMandateViewModelFactory, the same factory type
 * NewLostFourActivity gets. injectMembers reads the held provider once per call and the static
 * setter performs the assignment.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NewMandateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLostOneActivity_MembersInjector implements MembersInjector<NewLostOneActivity> {
  private final Provider<NewMandateViewModelFactory> viewModelFactoryProvider;

  public NewLostOneActivity_MembersInjector(
      Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewLostOneActivity> create(
      Provider<NewMandateViewModelFactory> viewModelFactoryProvider) {
    return new NewLostOneActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewLostOneActivity instance) {
    // get() is evaluated before the setter runs, so a null instance still triggers the provider
    // and then throws NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewLostOneActivity instance,
      NewMandateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
