/*
 * Fills MyCardsActivity.viewModelFactory with a CardViewModelFactory. injectMembers fetches it
 * from the provider and hands it to the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.CardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardsActivity_MembersInjector implements MembersInjector<MyCardsActivity> {
  private final Provider<CardViewModelFactory> viewModelFactoryProvider;

  public MyCardsActivity_MembersInjector(Provider<CardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCardsActivity> create(
      Provider<CardViewModelFactory> viewModelFactoryProvider) {
    return new MyCardsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCardsActivity instance) {
    // Calling this again re-reads the provider and overwrites the field, so the last injection
    // wins.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyCardsActivity instance,
      CardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
