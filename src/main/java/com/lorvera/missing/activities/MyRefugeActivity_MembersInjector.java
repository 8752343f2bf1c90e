/*
 * Gives a MyRefugeActivity its AnimalViewModelFactory. injectMembers gets the factory from the
 * stored Provider and hands it to the static setter, which assigns the activity's field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRefugeActivity_MembersInjector implements MembersInjector<MyRefugeActivity> {
  private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

  public MyRefugeActivity_MembersInjector(
      Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MyRefugeActivity> create(
      Provider<AnimalViewModelFactory> viewModelFactoryProvider) {
    return new MyRefugeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRefugeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRefugeActivity instance,
      AnimalViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
