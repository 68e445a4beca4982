package com.ixroro.repositories.preferences

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifyUserPreferencesUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * Removes the stored current event and user ids.
     */
    fun deleteUserPreferences(): Completable {
        return userPreferencesRepository.deletePreferences()
    }
}
