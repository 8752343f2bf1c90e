package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.UserAlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The target field here is userAlertViewModelFactory, not viewModelFactory. Renaming it in the
 * activity means changing this setter to match.
 */
public final class AddVolunteerActivity_MembersInjector implements MembersInjector<AddVolunteerActivity> {
    private final Provider<UserAlertViewModelFactory> userAlertViewModelFactoryProvider;

    public AddVolunteerActivity_MembersInjector(Provider<UserAlertViewModelFactory> provider) {
        this.userAlertViewModelFactoryProvider = provider;
    }

    public static MembersInjector<AddVolunteerActivity> create(Provider<UserAlertViewModelFactory> provider) {
        return new AddVolunteerActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AddVolunteerActivity addVolunteerActivity) {
        // Resolves the factory at injection time, so building the injector never touches the
        // provider.
        injectUserAlertViewModelFactory(addVolunteerActivity, this.userAlertViewModelFactoryProvider.get());
    }

    public static void injectUserAlertViewModelFactory(AddVolunteerActivity addVolunteerActivity, UserAlertViewModelFactory userAlertViewModelFactory) {
        // Whatever the provider returned, including null, is stored as-is.
        addVolunteerActivity.userAlertViewModelFactory = userAlertViewModelFactory;
    }
}
