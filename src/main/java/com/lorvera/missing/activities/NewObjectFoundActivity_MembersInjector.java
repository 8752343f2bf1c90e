/*
 * Gives NewObjectFoundActivity an ItemViewModelFactory for Dagger. create wraps the provider, and
 * injectMembers gets one factory from it and stores it through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewObjectFoundActivity_MembersInjector implements MembersInjector<NewObjectFoundActivity> {
  private final Provider<ItemViewModelFactory> viewModelFactoryProvider;

  public NewObjectFoundActivity_MembersInjector(Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewObjectFoundActivity> create(Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    return new NewObjectFoundActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewObjectFoundActivity instance) {
    // The provider is asked afresh on every injectMembers call; the injector keeps nothing between
    // calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the field must remain reachable from this package.
   */
  public static void injectViewModelFactory(NewObjectFoundActivity instance, ItemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
