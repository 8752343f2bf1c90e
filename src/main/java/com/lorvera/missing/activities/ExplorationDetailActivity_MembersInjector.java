/*
 * Supplies an ExplorationDetailActivity with its viewModelFactory. The Provider passed to the
 * constructor or create is kept, and each injectMembers call takes one ExplorationViewModelFactory
 * from it and writes it into the activity through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplorationDetailActivity_MembersInjector implements MembersInjector<ExplorationDetailActivity> {
  private final Provider<ExplorationViewModelFactory> viewModelFactoryProvider;

  public ExplorationDetailActivity_MembersInjector(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExplorationDetailActivity> create(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    return new ExplorationDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExplorationDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so code that already holds a factory can assign it without a Provider or an injector
  // instance.
  public static void injectViewModelFactory(ExplorationDetailActivity instance,
      ExplorationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
