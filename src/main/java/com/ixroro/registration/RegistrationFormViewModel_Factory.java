/*
 * Creates RegistrationFormViewModel objects from five use-case providers. create and the
 * constructor only store the providers. Each get resolves all five in declaration order and passes
 * the results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made use cases, skipping the providers entirely.
 */
package com.ixroro.registration;

import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormViewModel_Factory
        implements Factory<RegistrationFormViewModel> {
    private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

    private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

    private final Provider<ModifyRegistrationFormUseCase> modifyRegistrationFormUseCaseProvider;

    private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

    private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

    /**
     * No provider is resolved here, so building this factory does not touch any use case or its
     * dependencies.
     */
    public RegistrationFormViewModel_Factory(
            Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
            Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
            Provider<ModifyRegistrationFormUseCase> modifyRegistrationFormUseCaseProvider,
            Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
            Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
        this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
        this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
        this.modifyRegistrationFormUseCaseProvider = modifyRegistrationFormUseCaseProvider;
        this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
        this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    }

    /**
     * Returns a new view model on every call and caches nothing, so reusing one instance has to
     * come from whatever wraps this factory. Java evaluates the arguments left to right, so the
     * event config provider runs first. An exception from any provider stops the remaining calls,
     * and no view model is built.
     */
    @Override
    public RegistrationFormViewModel get() {
        return newInstance(
                getEventConfigUseCaseProvider.get(),
                getRegistrationFormUseCaseProvider.get(),
                modifyRegistrationFormUseCaseProvider.get(),
                modifyAnalyticsEventUseCaseProvider.get(),
                modifyAnalyticsScreenUseCaseProvider.get());
    }

    /**
     * Gives the same result as the constructor and serves as the static entry point alongside
     * newInstance.
     */
    public static RegistrationFormViewModel_Factory create(
            Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
            Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
            Provider<ModifyRegistrationFormUseCase> modifyRegistrationFormUseCaseProvider,
            Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
            Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
        return new RegistrationFormViewModel_Factory(
                getEventConfigUseCaseProvider,
                getRegistrationFormUseCaseProvider,
                modifyRegistrationFormUseCaseProvider,
                modifyAnalyticsEventUseCaseProvider,
                modifyAnalyticsScreenUseCaseProvider);
    }

    /**
     * The argument order must match the view model constructor. All five parameter types differ,
     * so a mismatched order fails to compile instead of wiring the wrong use case.
     */
    public static RegistrationFormViewModel newInstance(
            GetEventConfigUseCase getEventConfigUseCase,
            GetRegistrationFormUseCase getRegistrationFormUseCase,
            ModifyRegistrationFormUseCase modifyRegistrationFormUseCase,
            ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
            ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
        return new RegistrationFormViewModel(
                getEventConfigUseCase,
                getRegistrationFormUseCase,
                modifyRegistrationFormUseCase,
                modifyAnalyticsEventUseCase,
                modifyAnalyticsScreenUseCase);
    }
}
