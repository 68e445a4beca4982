/*
 * Creates FetchEventDataUseCase objects from providers of the account manager, chat manager,
 * DataManager and work scheduler. get resolves the four providers on each call, in that order, and
 * passes them to newInstance, which calls the constructor. create and the constructor only store
 * the providers.
 */
package com.ixroro.repositories.data;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.BaseWorkScheduler;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEventDataUseCase_Factory implements Factory<FetchEventDataUseCase> {
    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<BaseChatManager> chatManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<BaseWorkScheduler> workSchedulerProvider;

    public FetchEventDataUseCase_Factory(
            Provider<AccountManager> accountManagerProvider,
            Provider<BaseChatManager> chatManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<BaseWorkScheduler> workSchedulerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.chatManagerProvider = chatManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    /**
     * Suppose dataManagerProvider is a DataManager_Factory and the account manager providers are
     * unscoped. Then one call builds two separate AccountManagers: one passed here directly, and
     * one inside the DataManager built through its own account manager provider.
     */
    @Override
    public FetchEventDataUseCase get() {
        return newInstance(
                accountManagerProvider.get(),
                chatManagerProvider.get(),
                dataManagerProvider.get(),
                workSchedulerProvider.get());
    }

    public static FetchEventDataUseCase_Factory create(
            Provider<AccountManager> accountManagerProvider,
            Provider<BaseChatManager> chatManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<BaseWorkScheduler> workSchedulerProvider) {
        return new FetchEventDataUseCase_Factory(
                accountManagerProvider, chatManagerProvider, dataManagerProvider, workSchedulerProvider);
    }

    /**
     * The positional arguments follow the FetchEventDataUseCase constructor. The four types
     * differ, so a reordering fails to compile.
     */
    public static FetchEventDataUseCase newInstance(
            AccountManager accountManager,
            BaseChatManager chatManager,
            DataManager dataManager,
            BaseWorkScheduler workScheduler) {
        return new FetchEventDataUseCase(accountManager, chatManager, dataManager, workScheduler);
    }
}
