/*
 * Fetches the feedback survey for one session from FeedbackRepository and logs any error while
 * passing it through unchanged.
 */
package com.ixroro.repositories.feedback

import com.ixroro.models.survey.Survey
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetFeedbackSurveyUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    fun fetchSurveyForSession(
        sessionId: String
    ): Single<Survey> =
        feedbackRepository.fetchSurvey(sessionId)
            .logError()
}
