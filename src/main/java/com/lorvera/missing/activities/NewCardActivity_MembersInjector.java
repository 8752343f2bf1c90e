/*
 * Gives a NewCardActivity a CardViewModelFactory. The held provider is queried in injectMembers
 * and its result is assigned through the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.CardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardActivity_MembersInjector implements MembersInjector<NewCardActivity> {
  private final Provider<CardViewModelFactory> viewModelFactoryProvider;

  /**
   * A null provider is kept here and only fails when injectMembers calls get().
   */
  public NewCardActivity_MembersInjector(
      Provider<CardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewCardActivity> create(
      Provider<CardViewModelFactory> viewModelFactoryProvider) {
    return new NewCardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewCardActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewCardActivity instance,
      CardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
