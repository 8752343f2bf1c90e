/*
 * Fills two fields of a MyProfileActivity: an ImageLoadInViewFactory and a
 * MyProfileViewModelFactory, each from its own Provider. injectMembers reads the image-loading
 * provider and assigns its value first, then does the same for the view model factory. Each static
 * setter writes one field and can be called alone.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MyProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  /**
   * Provider for the image-loading factory; its get() is called first in injectMembers.
   */
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider;

  /**
   * Both providers are stored without checks; a null one fails only when injectMembers reaches its
   * get().
   */
  public MyProfileActivity_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.myProfileViewModelFactoryProvider = myProfileViewModelFactoryProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider) {
    return new MyProfileActivity_MembersInjector(imageLoadInViewFactoryProvider, myProfileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // The order matters on failure: if this get() throws, the second provider is never read and
    // myProfileViewModelFactory keeps its previous value.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectMyProfileViewModelFactory(instance, myProfileViewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(MyProfileActivity instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectMyProfileViewModelFactory(MyProfileActivity instance,
      MyProfileViewModelFactory myProfileViewModelFactory) {
    // Independent of the image-loader setter; calling only this one leaves imageLoadInViewFactory
    // untouched.
    instance.myProfileViewModelFactory = myProfileViewModelFactory;
  }
}
