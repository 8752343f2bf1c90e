/*
 * Fills an IdentityDocumentsActivity's viewModelFactory field with an AccountViewModelFactory. The
 * injector holds only the Provider; injectMembers asks it for a factory and passes that to
 * injectViewModelFactory, which writes the field directly.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AccountViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityDocumentsActivity_MembersInjector implements MembersInjector<IdentityDocumentsActivity> {
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  public IdentityDocumentsActivity_MembersInjector(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdentityDocumentsActivity> create(
      Provider<AccountViewModelFactory> viewModelFactoryProvider) {
    return new IdentityDocumentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdentityDocumentsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Usable on its own when a factory is already at hand. It overwrites whatever the field held
  // before, including the result of an earlier injection.
  public static void injectViewModelFactory(IdentityDocumentsActivity instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
