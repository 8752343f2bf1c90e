/*
 * Supplies a SOSAlertFragment with its only injected dependency, an ImageLoadInViewFactory, by
 * reading the stored provider in injectMembers and assigning the result through a static setter.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.di.ImageLoadInViewFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SOSAlertFragment_MembersInjector implements MembersInjector<SOSAlertFragment> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  public SOSAlertFragment_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
  }

  /**
   * Keeps the provider without calling it, so its value is resolved only when injectMembers runs.
   */
  public static MembersInjector<SOSAlertFragment> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider) {
    return new SOSAlertFragment_MembersInjector(imageLoadInViewFactoryProvider);
  }

  @Override
  public void injectMembers(SOSAlertFragment instance) {
    // Calls get once per injection; a null result is written to the field as is.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(SOSAlertFragment instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    // Plain field write; a null instance throws NullPointerException before anything is set.
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }
}
