package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ClueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a ClueViewModelFactory, not the AlertViewModelFactory used by the alert activities.
 */
public final class AddClueActivity_MembersInjector implements MembersInjector<AddClueActivity> {
    private final Provider<ClueViewModelFactory> viewModelFactoryProvider;

    public AddClueActivity_MembersInjector(Provider<ClueViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<AddClueActivity> create(Provider<ClueViewModelFactory> provider) {
        return new AddClueActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AddClueActivity addClueActivity) {
        // Each call asks the provider again. The injector never keeps a factory of its own.
        injectViewModelFactory(addClueActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AddClueActivity addClueActivity, ClueViewModelFactory clueViewModelFactory) {
        // This assignment compiles only while the target field stays visible to this class.
        addClueActivity.viewModelFactory = clueViewModelFactory;
    }
}
