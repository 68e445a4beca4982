/*
 * Creates DataManager objects from 21 providers: an account manager, a notification manager, a
 * preference manager, a URL provider, and use cases for custom pages, event config, geo maps,
 * persons, sessions, user sessions, user preferences, filters and users. The constructor and
 * create only store the providers. Each get resolves all 21 in parameter order and passes them to
 * newInstance, which calls the DataManager constructor. If accountManagerProvider is backed by
 * AccountManager_Factory, one get also resolves that factory's four providers.
 */
package com.ixroro.repositories.data;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.BaseNotificationManager;
import com.ixroro.repositories.UrlProvider;
import com.ixroro.repositories.assets.GetCustomPageUseCase;
import com.ixroro.repositories.assets.GetGeoMapUseCase;
import com.ixroro.repositories.assets.ModifyCustomPageUseCase;
import com.ixroro.repositories.assets.ModifyGeoMapUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.person.ModifyPersonUseCase;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.preferences.ModifyFiltersUseCase;
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.session.GetUserSessionsUseCase;
import com.ixroro.repositories.session.ModifySessionsUseCase;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
    /**
     * This provider is resolved first in get. If it is an unscoped AccountManager_Factory, it
     * builds a fresh AccountManager, which resolves its own ModifyUserUseCase provider. Together
     * with modifyUserUseCaseProvider below, one get then asks for two user-modifying use cases.
     */
    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<BaseNotificationManager> notificationManagerProvider;

    /**
     * GetReviewAppRulesUseCase_Factory also takes PrefManager. The two consumers share an instance
     * only if the provider behind both returns the same object.
     */
    private final Provider<PrefManager> prefManagerProvider;

    /**
     * Unlike the other fields, this one lacks the Provider suffix. It still holds a
     * Provider<UrlProvider>, and calling get on it returns the UrlProvider passed to DataManager.
     */
    private final Provider<UrlProvider> urlProvider;

    /**
     * From here on, the use cases come in get-then-modify pairs per area, in the same order in
     * every parameter list of this class.
     */
    private final Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider;

    private final Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider;

    /**
     * RegistrationFormViewModel also receives GetEventConfigUseCase, so whether both see one
     * instance depends on that provider's scoping.
     */
    private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

    private final Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

    private final Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider;

    private final Provider<ModifyGeoMapUseCase> modifyGeoMapUseCaseProvider;

    private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

    private final Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider;

    /**
     * The sessions and user-sessions use cases are separate types, so they cannot be swapped by
     * mistake even though their names differ by one word.
     */
    private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

    private final Provider<ModifySessionsUseCase> modifySessionsUseCaseProvider;

    private final Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider;

    private final Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider;

    private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

    private final Provider<ModifyUserPreferencesUseCase> modifyUserPreferencesUseCaseProvider;

    /**
     * The filters use case has no matching get provider. It sits between the preference pair and
     * the user pair.
     */
    private final Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider;

    /**
     * The user pair breaks the pattern: modify comes before get. Adding or reordering parameters
     * means keeping this order the same across the constructor, create, get and newInstance.
     */
    private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Stores each provider in its field without resolving it. A null provider is not checked here
     * and would only throw when get calls it.
     */
    public DataManager_Factory(
            Provider<AccountManager> accountManagerProvider,
            Provider<BaseNotificationManager> notificationManagerProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<UrlProvider> urlProvider,
            Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider,
            Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider,
            Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
            Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
            Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider,
            Provider<ModifyGeoMapUseCase> modifyGeoMapUseCaseProvider,
            Provider<GetPersonUseCase> getPersonUseCaseProvider,
            Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider,
            Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
            Provider<ModifySessionsUseCase> modifySessionsUseCaseProvider,
            Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider,
            Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider,
            Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
            Provider<ModifyUserPreferencesUseCase> modifyUserPreferencesUseCaseProvider,
            Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider,
            Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider) {
        // The assignment order has no effect. Only the parameter order matters, and it matches
        // create, get and newInstance.
        this.accountManagerProvider = accountManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.urlProvider = urlProvider;
        this.getCustomPageUseCaseProvider = getCustomPageUseCaseProvider;
        this.modifyCustomPageUseCaseProvider = modifyCustomPageUseCaseProvider;
        this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
        this.modifyEventConfigUseCaseProvider = modifyEventConfigUseCaseProvider;
        this.getGeoMapUseCaseProvider = getGeoMapUseCaseProvider;
        this.modifyGeoMapUseCaseProvider = modifyGeoMapUseCaseProvider;
        this.getPersonUseCaseProvider = getPersonUseCaseProvider;
        this.modifyPersonUseCaseProvider = modifyPersonUseCaseProvider;
        this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
        this.modifySessionsUseCaseProvider = modifySessionsUseCaseProvider;
        this.getUserSessionsUseCaseProvider = getUserSessionsUseCaseProvider;
        this.modifyUserSessionsUseCaseProvider = modifyUserSessionsUseCaseProvider;
        this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
        this.modifyUserPreferencesUseCaseProvider = modifyUserPreferencesUseCaseProvider;
        this.modifyFiltersUseCaseProvider = modifyFiltersUseCaseProvider;
        this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    /**
     * Builds a new DataManager on each call. Java evaluates the 21 provider calls left to right,
     * so accountManagerProvider runs first and getUserUseCaseProvider last. An exception from any
     * of them skips the remaining calls, and no DataManager is built.
     */
    @Override
    public DataManager get() {
        return newInstance(
                accountManagerProvider.get(),
                notificationManagerProvider.get(),
                prefManagerProvider.get(),
                urlProvider.get(),
                getCustomPageUseCaseProvider.get(),
                modifyCustomPageUseCaseProvider.get(),
                getEventConfigUseCaseProvider.get(),
                modifyEventConfigUseCaseProvider.get(),
                getGeoMapUseCaseProvider.get(),
                modifyGeoMapUseCaseProvider.get(),
                getPersonUseCaseProvider.get(),
                modifyPersonUseCaseProvider.get(),
                getSessionsUseCaseProvider.get(),
                modifySessionsUseCaseProvider.get(),
                getUserSessionsUseCaseProvider.get(),
                modifyUserSessionsUseCaseProvider.get(),
                getUserPreferencesUseCaseProvider.get(),
                modifyUserPreferencesUseCaseProvider.get(),
                modifyFiltersUseCaseProvider.get(),
                modifyUserUseCaseProvider.get(),
                getUserUseCaseProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the same 21 providers in the same order.
     */
    public static DataManager_Factory create(
            Provider<AccountManager> accountManagerProvider,
            Provider<BaseNotificationManager> notificationManagerProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<UrlProvider> urlProvider,
            Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider,
            Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider,
            Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
            Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
            Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider,
            Provider<ModifyGeoMapUseCase> modifyGeoMapUseCaseProvider,
            Provider<GetPersonUseCase> getPersonUseCaseProvider,
            Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider,
            Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
            Provider<ModifySessionsUseCase> modifySessionsUseCaseProvider,
            Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider,
            Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider,
            Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
            Provider<ModifyUserPreferencesUseCase> modifyUserPreferencesUseCaseProvider,
            Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider,
            Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider) {
        // Forwards the providers unchanged. Each parameter has a different type, so passing them
        // out of order would not compile.
        return new DataManager_Factory(
                accountManagerProvider,
                notificationManagerProvider,
                prefManagerProvider,
                urlProvider,
                getCustomPageUseCaseProvider,
                modifyCustomPageUseCaseProvider,
                getEventConfigUseCaseProvider,
                modifyEventConfigUseCaseProvider,
                getGeoMapUseCaseProvider,
                modifyGeoMapUseCaseProvider,
                getPersonUseCaseProvider,
                modifyPersonUseCaseProvider,
                getSessionsUseCaseProvider,
                modifySessionsUseCaseProvider,
                getUserSessionsUseCaseProvider,
                modifyUserSessionsUseCaseProvider,
                getUserPreferencesUseCaseProvider,
                modifyUserPreferencesUseCaseProvider,
                modifyFiltersUseCaseProvider,
                modifyUserUseCaseProvider,
                getUserUseCaseProvider);
    }

    /**
     * Takes already-built dependencies, so callers can create a DataManager without any providers.
     * The argument list mirrors the DataManager constructor one to one.
     */
    public static DataManager newInstance(
            AccountManager accountManager,
            BaseNotificationManager notificationManager,
            PrefManager prefManager,
            UrlProvider urlProvider,
            GetCustomPageUseCase getCustomPageUseCase,
            ModifyCustomPageUseCase modifyCustomPageUseCase,
            GetEventConfigUseCase getEventConfigUseCase,
            ModifyEventConfigUseCase modifyEventConfigUseCase,
            GetGeoMapUseCase getGeoMapUseCase,
            ModifyGeoMapUseCase modifyGeoMapUseCase,
            GetPersonUseCase getPersonUseCase,
            ModifyPersonUseCase modifyPersonUseCase,
            GetSessionsUseCase getSessionsUseCase,
            ModifySessionsUseCase modifySessionsUseCase,
            GetUserSessionsUseCase getUserSessionsUseCase,
            ModifyUserSessionsUseCase modifyUserSessionsUseCase,
            GetUserPreferencesUseCase getUserPreferencesUseCase,
            ModifyUserPreferencesUseCase modifyUserPreferencesUseCase,
            ModifyFiltersUseCase modifyFiltersUseCase,
            ModifyUserUseCase modifyUserUseCase,
            GetUserUseCase getUserUseCase) {
        // Each argument goes to the constructor position of the same name. With 21 distinct types,
        // the compiler rejects any swap.
        return new DataManager(
                accountManager,
                notificationManager,
                prefManager,
                urlProvider,
                getCustomPageUseCase,
                modifyCustomPageUseCase,
                getEventConfigUseCase,
                modifyEventConfigUseCase,
                getGeoMapUseCase,
                modifyGeoMapUseCase,
                getPersonUseCase,
                modifyPersonUseCase,
                getSessionsUseCase,
                modifySessionsUseCase,
                getUserSessionsUseCase,
                modifyUserSessionsUseCase,
                getUserPreferencesUseCase,
                modifyUserPreferencesUseCase,
                modifyFiltersUseCase,
                modifyUserUseCase,
                getUserUseCase);
    }
}
