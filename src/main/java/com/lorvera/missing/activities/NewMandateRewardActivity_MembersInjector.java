/*
 * Gives NewMandateRewardActivity a RewardViewModelFactory for Dagger. create wraps the provider,
 * and injectMembers gets a factory from it and stores it through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.RewardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMandateRewardActivity_MembersInjector implements MembersInjector<NewMandateRewardActivity> {
  private final Provider<RewardViewModelFactory> viewModelFactoryProvider;

  public NewMandateRewardActivity_MembersInjector(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewMandateRewardActivity> create(Provider<RewardViewModelFactory> viewModelFactoryProvider) {
    return new NewMandateRewardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewMandateRewardActivity instance) {
    // The provider is asked on each injectMembers call; this class caches nothing between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field must stay visible to this package.
   */
  public static void injectViewModelFactory(NewMandateRewardActivity instance, RewardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
