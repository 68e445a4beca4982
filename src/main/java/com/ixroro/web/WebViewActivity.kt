/*
 * Shows either a remote page or an inline HTML string in a WebView, under a toolbar titled from
 * the launching intent. onCreate gets WebViewViewModel through the injected factory and hands it
 * the URL extra, so onResume can log the screen. It then copies the extras into fields before it
 * configures the toolbar and WebView. A non-blank URL wins over HTML, and the activity closes
 * itself when neither has content.
 */
package com.ixroro.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import com.ixroro.R
import com.ixroro.databinding.WebViewActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import javax.inject.Inject

class WebViewActivity : BaseDaggerActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: WebViewActivityBinding
    private lateinit var viewModel: WebViewViewModel
    private lateinit var url: String
    private lateinit var html: String
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so a configuration change reuses the same view model instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WebViewViewModel::class.java)
        viewModel.supplyData(intent.getStringExtra(EXTRA_URL) ?: "")
        // Must run before setUpToolbar and setUpClient, which read the lateinit fields and would
        // throw UninitializedPropertyAccessException otherwise.
        extractIntentData()
        setUpToolbar()
        setUpClient()
    }

    private fun extractIntentData() {
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        html = intent.getStringExtra(EXTRA_HTML) ?: ""
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
    }

    private fun setUpToolbar() {
        binding.toolbarWeb.apply {
            // Qualified because inside apply an unqualified title would resolve to the toolbar's
            // own title.
            setTitle(this@WebViewActivity.title)
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpClient() {
        binding.webview.apply {
            webViewClient = BaseWebViewClient()
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            // Blank checks treat whitespace-only extras as absent: url "  " with html "<p>x</p>"
            // takes the HTML branch.
            when {
                this@WebViewActivity.url.isNotBlank() -> loadUrl(this@WebViewActivity.url)
                // Encoding to Base64 and declaring "base64" with an explicit UTF-8 charset keeps
                // non-ASCII text and characters such as # or % intact in loadData.
                html.isNotBlank() -> loadData(
                    Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                    "text/html; charset=utf-8",
                    "base64"
                )
                else -> finish()
            }
        }
    }


    companion object {
        const val EXTRA_URL = "extra:url"
        const val EXTRA_HTML = "extra:html"
        const val EXTRA_TITLE = "extra:title"
    }
}
