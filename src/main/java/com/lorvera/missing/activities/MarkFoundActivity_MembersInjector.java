/*
 * Injects a MandateDetailViewModelFactory into a MarkFoundActivity, the same factory type the
 * mandate detail screen receives. The provider is read once per injectMembers call and the result
 * is assigned to the activity field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkFoundActivity_MembersInjector implements MembersInjector<MarkFoundActivity> {
  private final Provider<MandateDetailViewModelFactory> viewModelFactoryProvider;

  public MarkFoundActivity_MembersInjector(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarkFoundActivity> create(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    return new MarkFoundActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarkFoundActivity instance) {
    // The provider's get() runs before the field write, so a null instance still triggers get()
    // and then fails with a NullPointerException in the setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarkFoundActivity instance,
      MandateDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
