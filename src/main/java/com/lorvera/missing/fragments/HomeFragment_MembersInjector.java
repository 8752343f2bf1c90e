/*
 * Fills the two dependency fields of a HomeFragment from Dagger providers. A caller builds the
 * injector once through create, keeping both providers, then calls injectMembers on each fragment;
 * that method asks each provider for a value and passes it to a static setter that writes the
 * field directly.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(imageLoadInViewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get is called on every injection, so two fragments share an object only if the provider
    // hands back the same one; the image factory field is written before the view model factory
    // field.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(HomeFragment instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    // Direct field write with no null check: a null value is stored as is, and a null instance
    // throws NullPointerException.
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectViewModelFactory(HomeFragment instance,
      MandateListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
