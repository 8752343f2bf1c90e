/*
 * Injects an ItemViewModelFactory into an ItemsFoundActivity. A Provider is stored at
 * construction; every injectMembers call resolves one factory from it and assigns it to the
 * viewModelFactory field through the static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemsFoundActivity_MembersInjector implements MembersInjector<ItemsFoundActivity> {
  private final Provider<ItemViewModelFactory> viewModelFactoryProvider;

  public ItemsFoundActivity_MembersInjector(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemsFoundActivity> create(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    return new ItemsFoundActivity_MembersInjector(viewModelFactoryProvider);
  }

  // Calling this twice resolves the Provider twice and leaves the second result in the field.
  @Override
  public void injectMembers(ItemsFoundActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ItemsFoundActivity instance,
      ItemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
