/*
 * Creates AccountManager objects from providers of the auth repository, profile repository,
 * user-modifying use case and chat manager. get resolves all four on each call and passes them, in
 * that order, to newInstance. create and the constructor only store the providers.
 */
package com.ixroro.repositories;

import com.ixroro.repositories.profile.ProfileRepository;
import com.ixroro.repositories.user.ModifyUserUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

    private final Provider<BaseChatManager> chatManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until get runs.
     */
    public AccountManager_Factory(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
            Provider<BaseChatManager> chatManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    /**
     * Each call yields a new AccountManager. DataManager_Factory and FetchEventDataUseCase_Factory
     * also ask for ModifyUserUseCase and BaseChatManager respectively. Unless those providers are
     * scoped, each consumer receives its own instance.
     */
    @Override
    public AccountManager get() {
        return newInstance(
                authRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                modifyUserUseCaseProvider.get(),
                chatManagerProvider.get());
    }

    public static AccountManager_Factory create(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
            Provider<BaseChatManager> chatManagerProvider) {
        return new AccountManager_Factory(
                authRepositoryProvider,
                profileRepositoryProvider,
                modifyUserUseCaseProvider,
                chatManagerProvider);
    }

    /**
     * The parameters go positionally to the AccountManager constructor. Their four types are
     * distinct, so any reordering is a compile error.
     */
    public static AccountManager newInstance(
            AuthRepository authRepository,
            ProfileRepository profileRepository,
            ModifyUserUseCase modifyUserUseCase,
            BaseChatManager chatManager) {
        return new AccountManager(
                authRepository, profileRepository, modifyUserUseCase, chatManager);
    }
}
