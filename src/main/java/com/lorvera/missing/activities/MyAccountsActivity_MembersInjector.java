/*
 * Injects an AccountViewModelFactory into a MyAccountsActivity. The Provider kept from
 * construction is asked for the factory in injectMembers, and the static setter stores it in the
 * activity's viewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AccountViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountsActivity_MembersInjector implements MembersInjector<MyAccountsActivity> {
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  public MyAccountsActivity_MembersInjector(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountsActivity> create(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    return new MyAccountsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyAccountsActivity instance,
      AccountViewModelFactory viewModelFactory) {
    // A null argument is stored as is, so the activity sees null in place of a factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
