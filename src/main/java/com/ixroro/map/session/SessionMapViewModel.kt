/*
 * Holds only the analytics hook for the session map screen: logScreen, which the activity calls on
 * each resume, records the screen through the injected use case.
 */
package com.ixroro.map.session

import androidx.lifecycle.ViewModel
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.ui.base.LogScreenViewModel
import javax.inject.Inject

class SessionMapViewModel @Inject constructor(
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logSessionMapScreen()
    }

}
