package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.AnimalViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills viewModelFactory with an AnimalViewModelFactory. AnimalDetailsActivity's injector takes
 * the same type.
 */
public final class AnimalAdoptionListActivity_MembersInjector implements MembersInjector<AnimalAdoptionListActivity> {
    private final Provider<AnimalViewModelFactory> viewModelFactoryProvider;

    public AnimalAdoptionListActivity_MembersInjector(Provider<AnimalViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<AnimalAdoptionListActivity> create(Provider<AnimalViewModelFactory> provider) {
        return new AnimalAdoptionListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AnimalAdoptionListActivity animalAdoptionListActivity) {
        // Each call asks the provider once. Injecting twice asks twice and keeps the last result.
        injectViewModelFactory(animalAdoptionListActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AnimalAdoptionListActivity animalAdoptionListActivity, AnimalViewModelFactory animalViewModelFactory) {
        // No null check is made before the write.
        animalAdoptionListActivity.viewModelFactory = animalViewModelFactory;
    }
}
