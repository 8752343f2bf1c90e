/*
 * Writes an ItemViewModelFactory into an ItemFoundDetailActivity's viewModelFactory field. The
 * injector keeps only the Provider it was built with, asks it for a factory inside injectMembers
 * and leaves the assignment to the static injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemFoundDetailActivity_MembersInjector implements MembersInjector<ItemFoundDetailActivity> {
  private final Provider<ItemViewModelFactory> viewModelFactoryProvider;

  public ItemFoundDetailActivity_MembersInjector(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemFoundDetailActivity> create(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    return new ItemFoundDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemFoundDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns directly with no check, so any value passed, null included, replaces the current
  // field.
  public static void injectViewModelFactory(ItemFoundDetailActivity instance,
      ItemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
