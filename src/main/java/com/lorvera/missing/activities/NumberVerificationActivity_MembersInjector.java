/*
 * Dagger MembersInjector for NumberVerificationActivity. create wraps a
 * NumberVerificationViewModelFactory provider, and injectMembers takes a factory from it and
 * passes it to injectNumberVerificationViewModelFactory, which stores it in the activity's field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NumberVerificationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberVerificationActivity_MembersInjector implements MembersInjector<NumberVerificationActivity> {
  /**
   * Set once in the constructor and read each time injectMembers runs; no other state is kept.
   */
  private final Provider<NumberVerificationViewModelFactory> numberVerificationViewModelFactoryProvider;

  public NumberVerificationActivity_MembersInjector(Provider<NumberVerificationViewModelFactory> numberVerificationViewModelFactoryProvider) {
    this.numberVerificationViewModelFactoryProvider = numberVerificationViewModelFactoryProvider;
  }

  public static MembersInjector<NumberVerificationActivity> create(Provider<NumberVerificationViewModelFactory> numberVerificationViewModelFactoryProvider) {
    return new NumberVerificationActivity_MembersInjector(numberVerificationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NumberVerificationActivity instance) {
    // Every injectMembers call asks the provider again; no earlier factory is reused here.
    injectNumberVerificationViewModelFactory(instance, numberVerificationViewModelFactoryProvider.get());
  }

  /**
   * Writes numberVerificationViewModelFactory directly, so the field must remain visible within
   * this package.
   */
  public static void injectNumberVerificationViewModelFactory(NumberVerificationActivity instance, NumberVerificationViewModelFactory numberVerificationViewModelFactory) {
    instance.numberVerificationViewModelFactory = numberVerificationViewModelFactory;
  }
}
