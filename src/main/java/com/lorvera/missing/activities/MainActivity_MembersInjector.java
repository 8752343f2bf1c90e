/*
 * Gives a MainActivity its MainViewModelFactory. injectMembers takes one value from the stored
 * Provider and passes it to the static setter, which writes it straight into the activity's field.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.MainViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Holding the provider rather than a factory means each injectMembers call asks for a value
   * again instead of reusing one captured at construction.
   */
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  public static void injectMainViewModelFactory(MainActivity instance,
      MainViewModelFactory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }
}
