/*
 * Runs the Play In-App Review flow in two asynchronous steps. requestReviewFlow first obtains a
 * ReviewInfo, and only if that succeeds does launchReviewFlow show the review over the given
 * activity.
 */
package com.ixroro.app

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixroro.utils.BaseAppReviewer

class AppReviewer : BaseAppReviewer {
    var enableAppReview: Boolean = true

    fun requestAppReview(
        activity: Activity,
        completeAction: () -> Unit,
        errorAction: ((Throwable?) -> Unit)? = null
    ) {
        // When reviews are disabled, returns at once and neither callback runs.
        if (!enableAppReview) {
            return
        }

        val manager = ReviewManagerFactory.create(activity)

        // If either step fails, its exception goes to errorAction when one was given.
        // completeAction runs only after the launch step succeeds.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo: ReviewInfo = request.result

                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener { launch ->
                        if (launch.isSuccessful) {
                            completeAction()
                        } else errorAction?.invoke(launch.exception)
                    }
            } else errorAction?.invoke(request.exception)
        }
    }
}
