/*
 * Fetches a session's feedback survey and submits answers to it through FeedbackApi. It converts
 * the loosely typed network survey into a domain Survey with defaults for anything missing. Send
 * results are reduced to a status string for the caller to check.
 */
package com.ixroro.repositories.feedback

import com.ixroro.models.survey.Feedback
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.models.survey.Header
import com.ixroro.models.survey.Rating
import com.ixroro.models.survey.RenderState
import com.ixroro.models.survey.Survey
import com.ixroro.network.feedback.FeedbackApi
import com.ixroro.network.feedback.NetworkSurvey
import com.ixroro.network.feedback.NetworkSurveyItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FeedbackRepository @Inject constructor(
    private val feedbackApi: FeedbackApi
) {
    fun fetchSurvey(sessionId: String): Single<Survey> {
        // A response with no result is parsed as an empty NetworkSurvey, so the caller still gets
        // a Survey built entirely from defaults.
        return feedbackApi.fetchSurvey(sessionId).map { response ->
            toSurvey(response.result ?: NetworkSurvey())
        }
    }

    fun sendSurvey(
        sessionId: String,
        ratingType: FeedbackRatingType,
        message: String
    ): Single<String> {
        // A missing result or status becomes an empty string, which callers then treat as not
        // successful.
        return feedbackApi.sendSurvey(sessionId, ratingType.key, message).map { response ->
            response.result?.status ?: ""
        }
    }

    private fun toSurvey(networkSurvey: NetworkSurvey): Survey {
        val renderState = RenderState.fromString(networkSurvey.renderstate)
        var header: Header

        // If the response contains an "intro" item, parse it to a header object.
        val surveyIntro: NetworkSurveyItem? =
            networkSurvey.survey?.find { networkSurveyItem -> networkSurveyItem.key == "intro" }

        header = if (surveyIntro != null) {
            // An intro item whose value is null still falls back to the default prompt.
            Header(message = surveyIntro?.value ?: "What did you think?")
        } else {
            Header(message = "What did you think?")
        }

        // Grab the rating item and the comment item; either may be missing.
        val surveyRating = networkSurvey.survey?.find { networkSurveyItem ->
            networkSurveyItem.name == "rating"
        }
        val surveyFeedback = networkSurvey.survey?.find { networkSurveyItem ->
            networkSurveyItem.name == "feedback"
        }

        // Parse the present NetworkSurveyItems into their corresponding domain Type.
        val rating = Rating(
            value = FeedbackRatingType.fromString(surveyRating?.value),
            required = surveyRating?.required ?: true
        )

        // Feedback is optional: without a feedback item the survey has no comment section at all,
        // unlike rating, which is always present.
        val feedback = if (surveyFeedback != null) {
            Feedback(
                message = surveyFeedback.value ?: "",
                placeholder = surveyFeedback.placeholder ?: "",
                required = surveyFeedback.required
            )
        } else {
            null
        }

        return Survey(
            renderState = renderState,
            header = header,
            rating = rating,
            feedback = feedback
        )
    }
}
