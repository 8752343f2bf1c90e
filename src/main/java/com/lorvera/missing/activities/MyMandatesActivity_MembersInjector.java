/*
 * Supplies a MyMandatesActivity with a MandateListViewModelFactory. Unlike most of its neighbours,
 * the target field and setter are named mandateListViewModelFactory, so renaming that field in the
 * activity means renaming it here too. injectMembers reads the provider and delegates to the
 * setter.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MandateListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMandatesActivity_MembersInjector implements MembersInjector<MyMandatesActivity> {
  private final Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider;

  public MyMandatesActivity_MembersInjector(
      Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider) {
    this.mandateListViewModelFactoryProvider = mandateListViewModelFactoryProvider;
  }

  public static MembersInjector<MyMandatesActivity> create(
      Provider<MandateListViewModelFactory> mandateListViewModelFactoryProvider) {
    return new MyMandatesActivity_MembersInjector(mandateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyMandatesActivity instance) {
    // get() runs first, so a null instance still causes a provider lookup before the
    // NullPointerException.
    injectMandateListViewModelFactory(instance, mandateListViewModelFactoryProvider.get());
  }

  public static void injectMandateListViewModelFactory(MyMandatesActivity instance,
      MandateListViewModelFactory mandateListViewModelFactory) {
    instance.mandateListViewModelFactory = mandateListViewModelFactory;
  }
}
