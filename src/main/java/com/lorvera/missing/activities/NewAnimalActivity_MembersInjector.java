/*
 * Supplies a NewAnimalActivity with an AnimalViewModelFactory, the same type MyRefugeActivity
 * gets. injectMembers reads the stored provider and the static setter writes the value into the
 * activity.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAnimalActivity_MembersInjector implements MembersInjector<NewAnimalActivity> {
  private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

  public NewAnimalActivity_MembersInjector(
      Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewAnimalActivity> create(
      Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    return new NewAnimalActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewAnimalActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewAnimalActivity instance,
      AnimalViewModelFactory viewModelFactory) {
    // A direct field write, so the activity's viewModelFactory must not be private for this to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
