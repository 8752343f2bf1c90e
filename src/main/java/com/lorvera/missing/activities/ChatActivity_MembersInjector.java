package com.lorvera.missing.activities;

import com.lorvera.missing.viewmodels.ChatViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's viewModelFactory with a ChatViewModelFactory obtained through the stored
 * provider.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<ChatViewModelFactory> viewModelFactoryProvider;

    public ChatActivity_MembersInjector(Provider<ChatViewModelFactory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ChatActivity> create(Provider<ChatViewModelFactory> provider) {
        return new ChatActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ChatActivity chatActivity) {
        // The factory is fetched at injection time, not at construction.
        injectViewModelFactory(chatActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ChatActivity chatActivity, ChatViewModelFactory chatViewModelFactory) {
        // A repeat call replaces the factory; a null value is stored unchanged.
        chatActivity.viewModelFactory = chatViewModelFactory;
    }
}
