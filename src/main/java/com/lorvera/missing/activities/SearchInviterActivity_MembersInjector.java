/*
 * Gives a SearchInviterActivity its user-alert view-model factory through Dagger's MembersInjector
 * contract. injectMembers draws one factory from the stored provider and hands it to the static
 * setter, which assigns the activity's userAlertViewModelFactory field directly.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.UserAlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInviterActivity_MembersInjector implements MembersInjector<SearchInviterActivity> {
  private final Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider;

  public SearchInviterActivity_MembersInjector(Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider) {
    this.userAlertViewModelFactoryProvider = userAlertViewModelFactoryProvider;
  }

  public static MembersInjector<SearchInviterActivity> create(Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider) {
    return new SearchInviterActivity_MembersInjector(userAlertViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchInviterActivity instance) {
    // The provider is asked again on each injectMembers call, and this injector never keeps the
    // factory it returns.
    injectUserAlertViewModelFactory(instance, userAlertViewModelFactoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so any value the caller passes, null included,
   * ends up in the field.
   */
  public static void injectUserAlertViewModelFactory(SearchInviterActivity instance, UserAlertViewModelFactory userAlertViewModelFactory) {
    instance.userAlertViewModelFactory = userAlertViewModelFactory;
  }
}
