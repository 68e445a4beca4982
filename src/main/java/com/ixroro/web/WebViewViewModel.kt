/*
 * Holds the URL that the activity passes in through supplyData and reports it to the analytics use
 * case each time logScreen runs; before supplyData it reports an empty string.
 */
package com.ixroro.web

import androidx.lifecycle.ViewModel
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.ui.base.LogScreenViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    private var url: String = ""

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logWebViewScreen(url)
    }

    fun supplyData(url: String) {
        this.url = url
    }
}
