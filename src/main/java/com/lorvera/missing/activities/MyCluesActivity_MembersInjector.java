/*
 * Supplies a MyCluesActivity with a ClueViewModelFactory. The stored provider is read on each
 * injectMembers call and the static setter assigns the result to the activity.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ClueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCluesActivity_MembersInjector implements MembersInjector<MyCluesActivity> {
  private final Provider<ClueViewModelFactory> viewModelFactoryProvider;

  public MyCluesActivity_MembersInjector(
      Provider<ClueViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCluesActivity> create(
      Provider<ClueViewModelFactory> viewModelFactoryProvider) {
    return new MyCluesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCluesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyCluesActivity instance,
      ClueViewModelFactory viewModelFactory) {
    // Direct access from this class means the activity's viewModelFactory field must stay
    // non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
