package com.ixroro.web

import android.webkit.WebViewClient

/**
 * Having a client set keeps the pages that links open inside the WebView instead of handing them
 * to an outside browser.
 */
open class BaseWebViewClient : WebViewClient()
