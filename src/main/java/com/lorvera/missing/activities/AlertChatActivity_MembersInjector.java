package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ChatViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses the same ChatViewModelFactory type as ChatActivity's injector, but keeps its own separate
 * provider.
 */
public final class AlertChatActivity_MembersInjector implements MembersInjector<AlertChatActivity> {
    private final Provider<ChatViewModelFactory> viewModelFactoryProvider;

    public AlertChatActivity_MembersInjector(Provider<ChatViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    /**
     * Holds only the provider, so creating an injector is cheap.
     */
    public static MembersInjector<AlertChatActivity> create(Provider<ChatViewModelFactory> provider) {
        return new AlertChatActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AlertChatActivity alertChatActivity) {
        injectViewModelFactory(alertChatActivity, this.viewModelFactoryProvider.get());
    }

    /**
     * Static, so the field can be set without building an injector.
     */
    public static void injectViewModelFactory(AlertChatActivity alertChatActivity, ChatViewModelFactory chatViewModelFactory) {
        alertChatActivity.viewModelFactory = chatViewModelFactory;
    }
}
