/*
 * Injects a MandateListViewModelFactory into a LostMandatesActivity by writing its
 * mandateListViewModelFactory field. The Provider given at construction is kept and asked once per
 * injectMembers call, and the result goes to the static injectMandateListViewModelFactory, which
 * performs the assignment.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LostMandatesActivity_MembersInjector implements MembersInjector<LostMandatesActivity> {
  private final Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider;

  public LostMandatesActivity_MembersInjector(
      Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider) {
    this.mandateListViewModelFactoryProvider = mandateListViewModelFactoryProvider;
  }

  public static MembersInjector<LostMandatesActivity> create(
      Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider) {
    return new LostMandatesActivity_MembersInjector(mandateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LostMandatesActivity instance) {
    injectMandateListViewModelFactory(instance, mandateListViewModelFactoryProvider.get());
  }

  // Static, so a caller already holding a factory can set the field without a Provider. No null
  // check is made, so a null argument is stored as given.
  public static void injectMandateListViewModelFactory(LostMandatesActivity instance,
      MandateListViewModelFactory mandateListViewModelFactory) {
    instance.mandateListViewModelFactory = mandateListViewModelFactory;
  }
}
