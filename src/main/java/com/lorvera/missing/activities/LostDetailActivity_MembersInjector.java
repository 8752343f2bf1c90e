/*
 * Supplies a LostDetailActivity with a MandateDetailViewModelFactory in its viewModelFactory
 * field. create and the constructor only store the Provider; injectMembers queries it and hands
 * the factory to the static injectViewModelFactory, which assigns it.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LostDetailActivity_MembersInjector implements MembersInjector<LostDetailActivity> {
  private final Provider<MandateDetailViewModelFactory> viewModelFactoryProvider;

  public LostDetailActivity_MembersInjector(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LostDetailActivity> create(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    return new LostDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  // The factory is looked up at injection time, so it is whatever the Provider yields at this call
  // rather than at construction.
  @Override
  public void injectMembers(LostDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LostDetailActivity instance,
      MandateDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
