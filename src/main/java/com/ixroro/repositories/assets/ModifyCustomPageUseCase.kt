/*
 * Deletes the stored custom page of the current event, whose id is read from user preferences.
 */
package com.ixroro.repositories.assets

import com.ixroro.repositories.preferences.UserPreferencesRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ModifyCustomPageUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * A blank id completes without calling the repository, so deleting with no current event does
     * nothing and raises no error.
     */
    fun deleteCustomPageForCurrentEvent(): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                if (it.isNotBlank())
                    assetsRepository.deleteCustomPage(it)
                else
                    Completable.complete() // Do nothing
            }
    }
}
