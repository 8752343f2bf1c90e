package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ClueViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes the same ClueViewModelFactory type as AddClueActivity's injector, with its own provider.
 */
public final class ClueDetailActivity_MembersInjector implements MembersInjector<ClueDetailActivity> {
    private final Provider<ClueViewModelFactory> viewModelFactoryProvider;

    public ClueDetailActivity_MembersInjector(Provider<ClueViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ClueDetailActivity> create(Provider<ClueViewModelFactory> provider) {
        return new ClueDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ClueDetailActivity clueDetailActivity) {
        // The factory is resolved only when injection runs, never in the constructor.
        injectViewModelFactory(clueDetailActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ClueDetailActivity clueDetailActivity, ClueViewModelFactory clueViewModelFactory) {
        // Overwrites any earlier value, and does not reject null.
        clueDetailActivity.viewModelFactory = clueViewModelFactory;
    }
}
