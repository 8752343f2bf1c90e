/*
 * Injects two fields into an InvestigationsActivity, imageLoadInViewFactory and viewModelFactory,
 * each from its own Provider stored at construction. injectMembers resolves and assigns the image
 * factory first, then the MandateListViewModelFactory, each through its own static setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestigationsActivity_MembersInjector implements MembersInjector<InvestigationsActivity> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MandateListViewModelFactory> viewModelFactoryProvider;

  // The argument order follows the field order. The two Provider types differ, so swapped
  // arguments do not compile.
  public InvestigationsActivity_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvestigationsActivity> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MandateListViewModelFactory> viewModelFactoryProvider) {
    return new InvestigationsActivity_MembersInjector(imageLoadInViewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvestigationsActivity instance) {
    // The two calls run in sequence with no handling, so if the first Provider throws, the second
    // field is never set.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(InvestigationsActivity instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectViewModelFactory(InvestigationsActivity instance,
      MandateListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
