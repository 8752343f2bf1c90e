/*
 * Sets an ExplorationReportActivity's viewModelFactory field from a stored Provider of
 * ExplorationViewModelFactory. Construction, direct or through create, only keeps the Provider;
 * the lookup happens in injectMembers.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplorationReportActivity_MembersInjector implements MembersInjector<ExplorationReportActivity> {
  private final Provider<ExplorationViewModelFactory> viewModelFactoryProvider;

  public ExplorationReportActivity_MembersInjector(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExplorationReportActivity> create(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    return new ExplorationReportActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExplorationReportActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A plain field write with no null check, so a null factory is stored as given. The field must
  // be accessible from this package for the assignment to compile.
  public static void injectViewModelFactory(ExplorationReportActivity instance,
      ExplorationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
