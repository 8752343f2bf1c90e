/*
 * Injects UserListActivity's userAlertViewModelFactory field with a UserAlertViewModelFactory, the
 * same type and field name the search-inviter injector uses. The provider is stored at
 * construction and queried in injectMembers, and its result is handed to the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.UserAlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider;

  public UserListActivity_MembersInjector(Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider) {
    this.userAlertViewModelFactoryProvider = userAlertViewModelFactoryProvider;
  }

  public static MembersInjector<UserListActivity> create(Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider) {
    return new UserListActivity_MembersInjector(userAlertViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    injectUserAlertViewModelFactory(instance, userAlertViewModelFactoryProvider.get());
  }

  /**
   * This is an assignment only, so a null from the caller or the provider ends up in the field
   * unchanged.
   */
  public static void injectUserAlertViewModelFactory(UserListActivity instance, UserAlertViewModelFactory userAlertViewModelFactory) {
    instance.userAlertViewModelFactory = userAlertViewModelFactory;
  }
}
