/*
 * Hands a MissingLocationActivity its AlertViewModelFactory. injectMembers pulls the factory from
 * the Provider given at construction and delegates the field assignment to the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingLocationActivity_MembersInjector implements MembersInjector<MissingLocationActivity> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public MissingLocationActivity_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MissingLocationActivity> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new MissingLocationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MissingLocationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this setter can be called directly with any AlertViewModelFactory, bypassing the
   * provider completely; it only assigns and does no checks.
   */
  public static void injectViewModelFactory(MissingLocationActivity instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
