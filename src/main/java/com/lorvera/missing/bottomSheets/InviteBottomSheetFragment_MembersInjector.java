/*
 * Injects an AlertViewModelFactory into the viewModelFactory field of InviteBottomSheetFragment
 * through Dagger's MembersInjector interface.
 */
package com.lorvera.missing.bottomSheets;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteBottomSheetFragment_MembersInjector implements MembersInjector<InviteBottomSheetFragment> {
  private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

  public InviteBottomSheetFragment_MembersInjector(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteBottomSheetFragment> create(
      Provider<AlertViewModelFactory> viewModelFactoryProvider) {
    return new InviteBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Takes a factory from the provider on each call, so whether instances are shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(InviteBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package and cannot be
   * private.
   */
  public static void injectViewModelFactory(InviteBottomSheetFragment instance,
      AlertViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
