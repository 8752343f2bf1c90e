/*
 * Gives a ModifyNumberActivity its EditNumberViewModelFactory. One provider is kept; injectMembers
 * reads it and passes the value to injectViewModelFactory, which sets the activity's field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.EditNumberViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNumberActivity_MembersInjector implements MembersInjector<ModifyNumberActivity> {
  private final Provider<EditNumberViewModelFactory> viewModelFactoryProvider;

  /**
   * A null provider is accepted here and only fails later, when injectMembers calls get() on it.
   */
  public ModifyNumberActivity_MembersInjector(
      Provider<EditNumberViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyNumberActivity> create(
      Provider<EditNumberViewModelFactory> viewModelFactoryProvider) {
    return new ModifyNumberActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyNumberActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyNumberActivity instance,
      EditNumberViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
