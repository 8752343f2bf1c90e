/*
 * Gives an InviterContactActivity its AlertViewModelFactory. The Provider stored by the
 * constructor is queried on each injectMembers call, and the result goes to the viewModelFactory
 * field through the static injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviterContactActivity_MembersInjector implements MembersInjector<InviterContactActivity> {
  // Held final from construction. create passes its argument straight to the constructor, so both
  // paths keep the same Provider.
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public InviterContactActivity_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviterContactActivity> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new InviterContactActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviterContactActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviterContactActivity instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
