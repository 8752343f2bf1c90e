/*
 * Puts an image loading factory and a mandate list view model factory into a MapFragment. create
 * or the constructor keeps both providers; injectMembers reads each provider once per call and
 * passes the result to a static setter that assigns the field.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    // The providers are stored as given and not called until injectMembers.
    return new MapFragment_MembersInjector(imageLoadInViewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The image factory is set first and the view model factory second; a failure thrown by the
    // first provider leaves the second field unchanged.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(MapFragment instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    // Plain assignment with no checks, so the target field must be reachable from this package.
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectViewModelFactory(MapFragment instance,
      MandateListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
