/*
 * Fills the viewModelFactory field of a MandateDetailActivity. injectMembers gets a
 * MandateDetailViewModelFactory from the held Provider, and injectViewModelFactory performs the
 * assignment.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MandateDetailActivity_MembersInjector implements MembersInjector<MandateDetailActivity> {
  private final Provider<MandateDetailViewModelFactory> viewModelFactoryProvider;

  public MandateDetailActivity_MembersInjector(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MandateDetailActivity> create(
      Provider<MandateDetailViewModelFactory> viewModelFactoryProvider) {
    return new MandateDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MandateDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MandateDetailActivity instance,
      MandateDetailViewModelFactory viewModelFactory) {
    // This is a direct field write from another class, so viewModelFactory in
    // MandateDetailActivity must not be private, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
