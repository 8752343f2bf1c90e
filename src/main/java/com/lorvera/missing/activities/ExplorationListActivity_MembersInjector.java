/*
 * Injects an ExplorationViewModelFactory into an ExplorationListActivity's viewModelFactory field.
 * The factory comes from a Provider kept final after construction; it is requested afresh on every
 * injectMembers call and then passed to the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplorationListActivity_MembersInjector implements MembersInjector<ExplorationListActivity> {
  // Final and set only in the constructor, so one injector always draws from the same Provider.
  private final Provider<ExplorationViewModelFactory> viewModelFactoryProvider;

  public ExplorationListActivity_MembersInjector(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExplorationListActivity> create(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    return new ExplorationListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExplorationListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExplorationListActivity instance,
      ExplorationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
