/*
 * Injects a FaqViewModelFactory into a FaqActivity. The Provider kept from construction is asked
 * once per injectMembers call, and the result is assigned to the viewModelFactory field through
 * the static injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.FaqViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<FaqViewModelFactory> viewModelFactoryProvider;

  public FaqActivity_MembersInjector(Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same effect as the constructor, but returns the injector as its MembersInjector interface
  // type.
  public static MembersInjector<FaqActivity> create(
      Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    return new FaqActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FaqActivity instance,
      FaqViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
