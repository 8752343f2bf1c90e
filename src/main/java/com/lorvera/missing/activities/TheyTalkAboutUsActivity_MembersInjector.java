/*
 * Sets TheyTalkAboutUsActivity's viewModelFactory to an AboutUsViewModelFactory obtained from the
 * provider this injector keeps. In this class only injectMembers touches the provider, while the
 * static injectViewModelFactory just stores whatever factory it receives.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AboutUsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheyTalkAboutUsActivity_MembersInjector implements MembersInjector<TheyTalkAboutUsActivity> {
  private final Provider<AboutUsViewModelFactory> viewModelFactoryProvider;

  public TheyTalkAboutUsActivity_MembersInjector(Provider<AboutUsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TheyTalkAboutUsActivity> create(Provider<AboutUsViewModelFactory> viewModelFactoryProvider) {
    return new TheyTalkAboutUsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TheyTalkAboutUsActivity instance) {
    // The activity gets whatever instance the provider returns, shared or new, because this class
    // adds no caching.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TheyTalkAboutUsActivity instance, AboutUsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
