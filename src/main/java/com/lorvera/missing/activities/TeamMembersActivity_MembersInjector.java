/*
 * Gives TeamMembersActivity a UserViewModelFactory by field injection. The provider captured at
 * construction is asked for a factory on every injectMembers call, and the static
 * injectViewModelFactory assigns it to the activity's viewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.UserViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMembersActivity_MembersInjector implements MembersInjector<TeamMembersActivity> {
  private final Provider<UserViewModelFactory> viewModelFactoryProvider;

  public TeamMembersActivity_MembersInjector(Provider<UserViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TeamMembersActivity> create(Provider<UserViewModelFactory> viewModelFactoryProvider) {
    return new TeamMembersActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeamMembersActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The target field must not be private, or this direct write would not compile.
   */
  public static void injectViewModelFactory(TeamMembersActivity instance, UserViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
