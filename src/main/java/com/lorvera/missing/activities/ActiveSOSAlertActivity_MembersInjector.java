package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's viewModelFactory field on an activity that already exists, instead of
 * passing the factory to a constructor.
 */
public final class ActiveSOSAlertActivity_MembersInjector implements MembersInjector<ActiveSOSAlertActivity> {
    private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

    public ActiveSOSAlertActivity_MembersInjector(Provider<AlertViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ActiveSOSAlertActivity> create(Provider<AlertViewModelFactory> provider) {
        return new ActiveSOSAlertActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ActiveSOSAlertActivity activeSOSAlertActivity) {
        // The factory comes from the provider on each call, not when the injector is built. A null
        // result would be stored unchanged.
        injectViewModelFactory(activeSOSAlertActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ActiveSOSAlertActivity activeSOSAlertActivity, AlertViewModelFactory alertViewModelFactory) {
        // The field must stay non-private, because this class assigns it directly.
        activeSOSAlertActivity.viewModelFactory = alertViewModelFactory;
    }
}
