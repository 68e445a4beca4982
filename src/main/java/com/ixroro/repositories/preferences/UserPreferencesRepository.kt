/*
 * Keeps user preferences in one database row with a fixed id, exposing the current event and user
 * ids and writing them back. Each operation wraps its query in fromCallable, so no query runs
 * until subscription, and any exception the query throws becomes an error signal. savePreferences
 * counts rows first, then updates the existing row or inserts a new one.
 */
package com.ixroro.repositories.preferences

import com.ixroro.persistence.DbUserPreference
import com.ixroro.persistence.UserPreferenceQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserPreferencesRepository @Inject constructor(private val userPreferenceQueries: UserPreferenceQueries) {

    fun getCurrentEventId(): Single<String> {
        return Single.fromCallable {
            // A missing row or null column yields an empty string, which ModifyFiltersUseCase
            // checks with isBlank to detect no current event.
            userPreferenceQueries.getCurrentEventId().executeAsOneOrNull()?.currentEventId ?: ""
        }
    }

    fun getCurrentUserId(): Single<String> {
        return Single.fromCallable {
            userPreferenceQueries.getCurrentUserId().executeAsOneOrNull()?.currentUserId ?: ""
        }
    }

    private fun hasPreferences(): Single<Boolean> {
        return Single.fromCallable {
            userPreferenceQueries.count().executeAsOne() > 0
        }
    }

    fun savePreferences(data: UserPreferencesUpdateData): Completable {
        return hasPreferences()
            .flatMapCompletable { hasPreferences ->
                if (hasPreferences) {
                    updatePreferences(data)
                } else {
                    createPreferences(data)
                }
            }
    }

    private fun createPreferences(data: UserPreferencesUpdateData): Completable {
        return Completable.fromCallable {
            userPreferenceQueries.insertOrReplace(
                DbUserPreference(
                    id = PREFERENCE_ID,
                    currentEventId = data.currentEventId ?: "",
                    currentUserId = data.currentUserId ?: ""
                )
            )
        }
    }

    private fun updatePreferences(data: UserPreferencesUpdateData): Completable {
        return Completable.fromCallable {
            userPreferenceQueries.update(
                id = PREFERENCE_ID,
                currentEventId = data.currentEventId,
                currentUserId = data.currentUserId
            )
        }
    }

    fun deletePreferences(): Completable {
        return Completable.fromCallable {
            userPreferenceQueries.delete()
        }
    }

    companion object {
        /**
         * Every insert and update in this class uses this one id.
         */
        private const val PREFERENCE_ID = "DEFAULT"
    }
}
