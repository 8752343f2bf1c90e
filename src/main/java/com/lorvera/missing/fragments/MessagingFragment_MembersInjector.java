/*
 * Gives a MessagingFragment its image loading factory and its MessagingViewModelFactory. The
 * injector keeps one provider per field; injectMembers asks each for a value and writes it through
 * a matching static setter, which can also be used alone to set one field without a provider.
 */
package com.lorvera.missing.fragments;

import com.lorvera.missing.di.ImageLoadInViewFactory;
import com.lorvera.missing.viewmodels.MessagingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider;

  private final Provider<MessagingViewModelFactory> viewModelFactoryProvider;

  public MessagingFragment_MembersInjector(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MessagingViewModelFactory> viewModelFactoryProvider) {
    this.imageLoadInViewFactoryProvider = imageLoadInViewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessagingFragment> create(
      Provider<ImageLoadInViewFactory> imageLoadInViewFactoryProvider,
      Provider<MessagingViewModelFactory> viewModelFactoryProvider) {
    // Same as calling the constructor; nothing is fetched from the providers here.
    return new MessagingFragment_MembersInjector(imageLoadInViewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // Providers are read on every call, in this order: image factory, then view model factory.
    injectImageLoadInViewFactory(instance, imageLoadInViewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoadInViewFactory(MessagingFragment instance,
      ImageLoadInViewFactory imageLoadInViewFactory) {
    instance.imageLoadInViewFactory = imageLoadInViewFactory;
  }

  public static void injectViewModelFactory(MessagingFragment instance,
      MessagingViewModelFactory viewModelFactory) {
    // Stores the value as given, null included; a null instance throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
