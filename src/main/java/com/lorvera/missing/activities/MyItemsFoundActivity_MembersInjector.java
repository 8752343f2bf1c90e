/*
 * Injects an ItemViewModelFactory into a MyItemsFoundActivity. The provider is queried when
 * injectMembers runs, and the result is stored through the static setter into the activity's
 * viewModelFactory field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyItemsFoundActivity_MembersInjector implements MembersInjector<MyItemsFoundActivity> {
  private final Provider<ItemViewModelFactory> viewModelFactoryProvider;

  public MyItemsFoundActivity_MembersInjector(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyItemsFoundActivity> create(
      Provider<ItemViewModelFactory> viewModelFactoryProvider) {
    return new MyItemsFoundActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyItemsFoundActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable alone to set the field without a provider; it performs only the assignment, with no
   * null check.
   */
  public static void injectViewModelFactory(MyItemsFoundActivity instance,
      ItemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
