/*
 * Gives SearchActivity a MandateListViewModelFactory for Dagger. create wraps the provider, and
 * injectMembers gets a factory from it and stores it through injectViewModelFactory.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  public SearchActivity_MembersInjector(Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    return new SearchActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The provider is queried on each injectMembers call; this class caches nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so the field must stay reachable from this package.
   */
  public static void injectViewModelFactory(SearchActivity instance, MandateListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
