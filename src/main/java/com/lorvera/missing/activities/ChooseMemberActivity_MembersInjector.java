package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.UserViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a UserViewModelFactory into the activity's viewModelFactory field.
 */
public final class ChooseMemberActivity_MembersInjector implements MembersInjector<ChooseMemberActivity> {
    private final Provider<UserViewModelFactory> viewModelFactoryProvider;

    public ChooseMemberActivity_MembersInjector(Provider<UserViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ChooseMemberActivity> create(Provider<UserViewModelFactory> provider) {
        return new ChooseMemberActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ChooseMemberActivity chooseMemberActivity) {
        // A fresh provider lookup happens on every injectMembers call. The injector caches
        // nothing.
        injectViewModelFactory(chooseMemberActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ChooseMemberActivity chooseMemberActivity, UserViewModelFactory userViewModelFactory) {
        // Static so callers can set the field directly. The field therefore cannot be private.
        chooseMemberActivity.viewModelFactory = userViewModelFactory;
    }
}
