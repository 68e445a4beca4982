/*
 * Holds only the analytics hook for the venue map screen: logScreen, which the activity calls on
 * each resume, records the screen through the injected use case.
 */
package com.ixroro.map.venue

import androidx.lifecycle.ViewModel
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.ui.base.LogScreenViewModel
import javax.inject.Inject

class VenueMapViewModel @Inject constructor(
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logVenueMapScreen()
    }

}
