/*
 * Gives a MyExplorationsActivity an ExplorationViewModelFactory. injectMembers obtains the factory
 * from the Provider held since construction and passes it to injectViewModelFactory, which does
 * the single field write.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExplorationsActivity_MembersInjector implements MembersInjector<MyExplorationsActivity> {
  private final Provider<ExplorationViewModelFactory> viewModelFactoryProvider;

  public MyExplorationsActivity_MembersInjector(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyExplorationsActivity> create(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    return new MyExplorationsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyExplorationsActivity instance) {
    // The activity keeps whatever get() returns, and an exception from get() leaves the field
    // unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyExplorationsActivity instance,
      ExplorationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
