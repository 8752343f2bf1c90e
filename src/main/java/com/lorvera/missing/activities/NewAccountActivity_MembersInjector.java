/*
 * Injects an AccountViewModelFactory into a NewAccountActivity, the same factory type
 * MyAccountsActivity receives. Each injectMembers call reads the provider once and stores the
 * result through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AccountViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountActivity_MembersInjector implements MembersInjector<NewAccountActivity> {
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  public NewAccountActivity_MembersInjector(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewAccountActivity> create(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    return new NewAccountActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewAccountActivity instance) {
    // Repeated calls re-read the provider and overwrite the field each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewAccountActivity instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
