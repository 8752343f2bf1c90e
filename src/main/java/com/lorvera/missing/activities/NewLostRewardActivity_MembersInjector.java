/*
 * Gives a NewLostRewardActivity a RewardViewModelFactory. injectMembers pulls the factory from the
 * Provider captured at construction and passes it to the static setter, which writes the
 * activity's viewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.RewardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLostRewardActivity_MembersInjector implements MembersInjector<NewLostRewardActivity> {
  private final Provider<RewardViewModelFactory> viewModelFactoryProvider;

  public NewLostRewardActivity_MembersInjector(
      Provider<RewardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewLostRewardActivity> create(
      Provider<RewardViewModelFactory> viewModelFactoryProvider) {
    return new NewLostRewardActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewLostRewardActivity instance) {
    // A fresh get() on every call means a second injection replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewLostRewardActivity instance,
      RewardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
