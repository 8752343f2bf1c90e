package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertHistoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The field is named alertViewModelFactory but holds an AlertHistoryViewModelFactory. The provider
 * and setter names follow the field.
 */
public final class ContactHistoryActivity_MembersInjector implements MembersInjector<ContactHistoryActivity> {
    private final Provider<AlertHistoryViewModelFactory> alertViewModelFactoryProvider;

    public ContactHistoryActivity_MembersInjector(Provider<AlertHistoryViewModelFactory> provider) {
        this.alertViewModelFactoryProvider = provider;
    }

    public static MembersInjector<ContactHistoryActivity> create(Provider<AlertHistoryViewModelFactory> provider) {
        return new ContactHistoryActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ContactHistoryActivity contactHistoryActivity) {
        // One provider lookup per activity, done at injection time.
        injectAlertViewModelFactory(contactHistoryActivity, this.alertViewModelFactoryProvider.get());
    }

    public static void injectAlertViewModelFactory(ContactHistoryActivity contactHistoryActivity, AlertHistoryViewModelFactory alertHistoryViewModelFactory) {
        // A direct field write. Renaming the activity's field requires updating this line.
        contactHistoryActivity.alertViewModelFactory = alertHistoryViewModelFactory;
    }
}
