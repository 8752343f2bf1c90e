/*
 * Fills a ContactsActivity's viewModelFactory field with an AlertViewModelFactory from a Provider
 * that is stored at construction. injectMembers asks that Provider for a factory and passes it to
 * the static injectViewModelFactory, which writes the field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  // The Provider is queried once per injectMembers call, so each injection gets whatever it
  // returns at that moment.
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public ContactsActivity_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new ContactsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactsActivity instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
