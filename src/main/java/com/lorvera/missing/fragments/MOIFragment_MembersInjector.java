/*
 * Sets the single AlertViewModelFactory field of an MOIFragment by reading one provider inside
 * injectMembers and writing the value through a static setter.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MOIFragment_MembersInjector implements MembersInjector<MOIFragment> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public MOIFragment_MembersInjector(Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MOIFragment> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new MOIFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MOIFragment instance) {
    // Runs the provider on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MOIFragment instance,
      AlertViewModelFactory viewModelFactory) {
    // A null factory is stored without complaint; a null instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
