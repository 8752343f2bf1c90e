/*
 * Sets the image loading factory and the mandate list view model factory on an
 * InvestigationsFragment. The injector holds one provider per field; injectMembers pulls a value
 * from each provider in turn and writes it through a static setter. The static setters can also be
 * called alone to set one field, for example with a test double, without any provider.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestigationsFragment_MembersInjector implements MembersInjector<InvestigationsFragment> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  public InvestigationsFragment_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the same injector as the constructor; the providers are kept, not called, at this
   * point.
   */
  public static MembersInjector<InvestigationsFragment> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    return new InvestigationsFragment_MembersInjector(imageLoadInViewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvestigationsFragment instance) {
    // Each injection asks the providers again, so whether fragments share objects depends on what
    // each provider returns.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(InvestigationsFragment instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectViewModelFactory(InvestigationsFragment instance,
      MandateListViewModelFactory viewModelFactory) {
    // Writes straight into the field, which therefore must be visible from this package; there is
    // no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
