package com.ixroro.repositories.preferences

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserPreferencesUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * Emits "" when no event has been chosen yet.
     */
    fun getCurrentEventId(): Single<String> {
        return userPreferencesRepository.getCurrentEventId()
    }
}
