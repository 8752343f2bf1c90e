/*
 * Fills a NewClueActivity's viewModelFactory field with a ClueViewModelFactory. injectMembers
 * reads the provider and passes the value to the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ClueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewClueActivity_MembersInjector implements MembersInjector<NewClueActivity> {
  private final Provider<ClueViewModelFactory> viewModelFactoryProvider;

  public NewClueActivity_MembersInjector(Provider<ClueViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewClueActivity> create(
      Provider<ClueViewModelFactory> viewModelFactoryProvider) {
    return new NewClueActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewClueActivity instance) {
    // If get() throws, the setter never runs and the field keeps its prior value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewClueActivity instance,
      ClueViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
