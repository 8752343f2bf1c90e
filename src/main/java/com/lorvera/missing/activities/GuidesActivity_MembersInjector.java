/*
 * Assigns a GuideViewModelFactory to a GuidesActivity's viewModelFactory field. Each time
 * injectMembers runs, it draws the factory from a Provider stored at construction and hands it to
 * the static setter that performs the write.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.GuideViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidesActivity_MembersInjector implements MembersInjector<GuidesActivity> {
  private final Provider<GuideViewModelFactory> viewModelFactoryProvider;

  public GuidesActivity_MembersInjector(
      Provider<GuideViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuidesActivity> create(
      Provider<GuideViewModelFactory> viewModelFactoryProvider) {
    return new GuidesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuidesActivity instance) {
    // The Provider is called here, not in the constructor, so the factory is resolved only when
    // injection happens.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GuidesActivity instance,
      GuideViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
