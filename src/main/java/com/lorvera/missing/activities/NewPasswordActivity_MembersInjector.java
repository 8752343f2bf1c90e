/*
 * Dagger MembersInjector for NewPasswordActivity, which receives a ChangePasswordViewModelFactory.
 * create keeps the provider, and injectMembers takes a factory from it and assigns it via
 * injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ChangePasswordViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider;

  public NewPasswordActivity_MembersInjector(Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    return new NewPasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // The provider's get runs on each injectMembers call, and the factory is not cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity's field directly, which needs that field to stay visible to this package.
   */
  public static void injectViewModelFactory(NewPasswordActivity instance, ChangePasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
