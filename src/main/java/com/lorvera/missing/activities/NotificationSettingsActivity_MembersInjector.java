/*
 * Fills NotificationSettingsActivity's notificationSettingsViewModelFactory for Dagger. create
 * wraps a NotificationSettingsViewModelFactory provider, injectMembers asks it for a factory, and
 * injectNotificationSettingsViewModelFactory writes that factory into the activity.
 */
package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.NotificationSettingsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * The only state this injector holds; it is fixed at construction and read on each injection.
   */
  private final Provider<NotificationSettingsViewModelFactory> notificationSettingsViewModelFactoryProvider;

  public NotificationSettingsActivity_MembersInjector(Provider<NotificationSettingsViewModelFactory> notificationSettingsViewModelFactoryProvider) {
    this.notificationSettingsViewModelFactoryProvider = notificationSettingsViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(Provider<NotificationSettingsViewModelFactory> notificationSettingsViewModelFactoryProvider) {
    return new NotificationSettingsActivity_MembersInjector(notificationSettingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // The provider is queried on each injectMembers call, so repeated injection reads it again
    // rather than reusing an earlier factory.
    injectNotificationSettingsViewModelFactory(instance, notificationSettingsViewModelFactoryProvider.get());
  }

  /**
   * A direct field assignment, so the activity's notificationSettingsViewModelFactory must stay
   * reachable from this package.
   */
  public static void injectNotificationSettingsViewModelFactory(NotificationSettingsActivity instance, NotificationSettingsViewModelFactory notificationSettingsViewModelFactory) {
    instance.notificationSettingsViewModelFactory = notificationSettingsViewModelFactory;
  }
}
