package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AlertViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiverAbonnementActivity_MembersInjector implements MembersInjector<ActiverAbonnementActivity> {
    private final Provider<AlertViewModelFactory> viewModelFactoryProvider;

    /**
     * Stores only the provider, so the factory is not resolved until injectMembers runs.
     */
    public ActiverAbonnementActivity_MembersInjector(Provider<AlertViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ActiverAbonnementActivity> create(Provider<AlertViewModelFactory> provider) {
        return new ActiverAbonnementActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ActiverAbonnementActivity activity) {
        // One provider lookup per injected activity.
        injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ActiverAbonnementActivity activity, AlertViewModelFactory alertViewModelFactory) {
        // A plain field write with no checks. Injecting the same activity twice overwrites the
        // first factory.
        activity.viewModelFactory = alertViewModelFactory;
    }
}
