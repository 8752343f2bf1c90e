/*
 * Gives an ExplorationModeActivity its viewModelFactory. create and the constructor only store the
 * Provider; injectMembers later fetches one ExplorationViewModelFactory and assigns it to the
 * activity's field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ExplorationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplorationModeActivity_MembersInjector implements MembersInjector<ExplorationModeActivity> {
  private final Provider<ExplorationViewModelFactory> viewModelFactoryProvider;

  public ExplorationModeActivity_MembersInjector(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExplorationModeActivity> create(
      Provider<ExplorationViewModelFactory> viewModelFactoryProvider) {
    return new ExplorationModeActivity_MembersInjector(viewModelFactoryProvider);
  }

  // Nothing here runs on its own; the field is set only when something calls this method or the
  // static setter.
  @Override
  public void injectMembers(ExplorationModeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExplorationModeActivity instance,
      ExplorationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
