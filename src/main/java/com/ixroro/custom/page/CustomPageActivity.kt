/*
 * Shows a page built from intent extras: a toolbar title, an optional image banner and HTML
 * rendered in a WebView. Callers build the intent with getIntent. onCreate inflates the binding,
 * gets the view model from the injected factory, then sets up the toolbar, banner and web content
 * in turn, each step checking which extras are present. onResume asks the view model to log the
 * screen for analytics every time the page comes back to the foreground.
 */
package com.ixroro.custom.page

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixroro.R
import com.ixroro.databinding.CustomPageActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.getColorCompat
import javax.inject.Inject

class CustomPageActivity : BaseDaggerActivity() {
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_HTML = "html"
        private const val EXTRA_BANNER_URL = "bannerUrl"

        fun getIntent(context: Context, title: String, html: String, bannerUrl: String) =
            Intent(context, CustomPageActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_HTML, html)

                // A blank banner URL is left out entirely, so setUpBanner's hasExtra check falls
                // through to the coloured background and visible title; for example "  " adds no
                // extra.
                if (bannerUrl.isNotBlank()) {
                    putExtra(EXTRA_BANNER_URL, bannerUrl)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CustomPageViewModel
    private lateinit var binding: CustomPageActivityBinding

    /**
     * Each lazy property reads its extra once, on first access, and turns a missing extra into an
     * empty string.
     */
    private val bannerUrl: String by lazy {
        intent.getStringExtra(EXTRA_BANNER_URL) ?: ""
    }

    private val html: String by lazy {
        intent.getStringExtra(EXTRA_HTML) ?: ""
    }

    private val pageTitle: String by lazy {
        intent.getStringExtra(EXTRA_TITLE) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomPageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // viewModelFactory is lateinit, so reading it before injection has filled it throws.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CustomPageViewModel::class.java)

        setUpToolbar()
        setUpBanner()
        setUpView()
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setUpToolbar arrives as android.R.id.home and is handled as a
        // back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbar
        // This checks whether the extra exists, not its contents; getIntent always puts a title,
        // so the fallback string only shows for intents built some other way.
        if (intent.hasExtra(EXTRA_TITLE)) {
            toolbar.title = pageTitle
        } else {
            toolbar.setTitle(R.string.title_venue_map)
        }

        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setUpBanner() {
        // With a banner URL, Glide loads it into the banner and the separate title text is hidden;
        // without one, a solid colour fills the banner and the page title is shown instead.
        if (intent.hasExtra(EXTRA_BANNER_URL)) {
            Glide.with(this)
                .load(bannerUrl)
                .into(binding.banner)

            binding.eventName.visibility = View.GONE
        } else {
            binding.banner.background =
                ColorDrawable(getColorCompat(R.color.banner_background))

            binding.eventName.visibility = View.VISIBLE
            binding.eventName.text = pageTitle
        }
    }

    private fun setUpView() {
        if (intent.hasExtra(EXTRA_HTML)) {
            binding.webView.visibility = View.VISIBLE

            // The style prefix scales inline images down to the WebView width and keeps their
            // aspect ratio.
            val css = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
            val headerHtml = "$css$html"
            // loadData treats the string as URL-encoded, so % and # are escaped first. % must be
            // replaced before #, or the %23 sequences would become %2523; "50% #1" becomes "50%25
            // %231".
            binding.webView.loadData(headerHtml.replace("%", "%25").replace("#", "%23"), "text/html", "UTF-8")
        }
    }

}
