/*
 * View model for the custom page whose only job is passing each logScreen call on to the analytics
 * use case for this screen.
 */
package com.ixroro.custom.page

import androidx.lifecycle.ViewModel
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.ui.base.LogScreenViewModel
import javax.inject.Inject

class CustomPageViewModel @Inject constructor(
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logCustomPageScreen()
    }
}
