/*
 * Supplies a ModeAlertActivity with an AlertViewModelFactory, the same factory type
 * MissingLocationActivity gets. The stored provider is queried in injectMembers and the result is
 * written into the activity.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeAlertActivity_MembersInjector implements MembersInjector<ModeAlertActivity> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public ModeAlertActivity_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor, but the return type is the MembersInjector interface
   * rather than this class.
   */
  public static MembersInjector<ModeAlertActivity> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new ModeAlertActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModeAlertActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModeAlertActivity instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
