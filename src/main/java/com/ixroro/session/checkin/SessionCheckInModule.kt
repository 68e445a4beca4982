/*
 * Dagger module that builds the session check-in use cases from their repository and other
 * dependencies injected by the graph. Neither method carries a scope annotation, so Dagger calls
 * it again for each injection.
 */
package com.ixroro.session.checkin

import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase
import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase
import com.ixroro.repositories.session.checkin.SessionCheckInRepository
import com.ixroro.utils.TimeBuilder

import dagger.Module
import dagger.Provides

@Module
class SessionCheckInModule {

    @Provides
    fun provideGetSessionCheckInUseCase(
        accountManager: AccountManager,
        sessionCheckInRepository: SessionCheckInRepository,
        getEventConfigUseCase: GetEventConfigUseCase,
        timeBuilder: TimeBuilder
    ): GetSessionCheckInUseCase {
        // Reading check-in state also needs the account manager, event config and time builder,
        // while modifying it needs only the repository.
        return GetSessionCheckInUseCase(
            accountManager,
            sessionCheckInRepository,
            getEventConfigUseCase,
            timeBuilder
        )
    }

    @Provides
    fun provideModifySessionCheckInUseCase(
        sessionCheckInRepository: SessionCheckInRepository
    ): ModifySessionCheckInUseCase {
        return ModifySessionCheckInUseCase(sessionCheckInRepository)
    }
}
