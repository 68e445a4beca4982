/*
 * Syncs the analytics user with sign-in state, either setting the fetched current user on the
 * recorder or clearing it.
 */
package com.ixroro.repositories.analytics

import com.ixroro.repositories.user.GetUserUseCase
import io.reactivex.rxjava3.core.Completable

class ModifyAnalyticsUserUseCase(
    private val getUserUseCase: GetUserUseCase, private val analyticsRecorder: BaseAnalyticsRecorder
) {
    /**
     * Sign-in is checked when this is called, not when the returned Completable is subscribed.
     */
    fun setUpUserProperties() = if (getUserUseCase.isSignedIn()) {
        getUserUseCase.getCurrentUser()
            .flatMapCompletable { user ->
                Completable.fromCallable {
                    analyticsRecorder.setUser(user)
                }
            }
    } else {
        Completable.fromCallable {
            analyticsRecorder.clearUser()
        }
    }
}
