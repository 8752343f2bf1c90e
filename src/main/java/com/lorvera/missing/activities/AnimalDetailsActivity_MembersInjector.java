package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses the same factory type as the adoption list injector, with a separate provider reference.
 */
public final class AnimalDetailsActivity_MembersInjector implements MembersInjector<AnimalDetailsActivity> {
    private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

    public AnimalDetailsActivity_MembersInjector(Provider<AnimalViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<AnimalDetailsActivity> create(Provider<AnimalViewModelFactory> provider) {
        return new AnimalDetailsActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AnimalDetailsActivity animalDetailsActivity) {
        // Runs once per activity instance. The provider is consulted only here.
        injectViewModelFactory(animalDetailsActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AnimalDetailsActivity animalDetailsActivity, AnimalViewModelFactory animalViewModelFactory) {
        // The assignment needs the field to be non-private.
        animalDetailsActivity.viewModelFactory = animalViewModelFactory;
    }
}
