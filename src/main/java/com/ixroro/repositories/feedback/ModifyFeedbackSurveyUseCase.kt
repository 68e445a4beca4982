/*
 * Submits a rating and message for a session and turns the server's status string into success or
 * failure. Only the exact status "OK" completes. Any other status, including a missing one, is
 * logged with its value and surfaced as an error.
 */
package com.ixroro.repositories.feedback

import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.utils.Logger
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifyFeedbackSurveyUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    fun submitFeedbackForSession(
        sessionId: String,
        ratingType: FeedbackRatingType,
        message: String
    ): Completable =
        feedbackRepository.sendSurvey(sessionId, ratingType, message).flatMapCompletable { result ->
            if (result == "OK") {
                return@flatMapCompletable Completable.complete()
            } else {
                Logger.logError(Exception("Failed to submit feedback, result = $result"))
                // The error handed to the caller carries a generic retry message; the raw status
                // appears only in the logged exception.
                return@flatMapCompletable Completable.error(
                    Exception("Failed to submit feedback. Please try again")
                )
            }
        }
}
