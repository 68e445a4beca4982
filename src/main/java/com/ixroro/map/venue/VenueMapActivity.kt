/*
 * Shows the venue map screen. onCreate inflates the layout, gets the view model, sets up the
 * toolbar with a back arrow and configures the web view. When the launching intent carries a URL,
 * the web view loads it and takes the place of the photo view; otherwise the photo view stays
 * visible. Both the toolbar arrow and the home menu item lead to onBackPressed, and each resume
 * logs the screen.
 */
package com.ixroro.map.venue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixroro.R
import com.ixroro.databinding.VenueMapActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import javax.inject.Inject

class VenueMapActivity : BaseDaggerActivity() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: VenueMapActivityBinding

    private lateinit var viewModel: VenueMapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VenueMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(VenueMapViewModel::class.java)

        setUpToolbar()
        setUpWebView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // setDisplayHomeAsUpEnabled makes the action bar send this home item, and it is
            // handled here as a back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.title_venue_map)
        binding.toolbar.let {
            setSupportActionBar(it)
            it.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            // Besides the home item above, the toolbar's own navigation click is wired to go back
            // as well.
            it.setNavigationOnClickListener { onBackPressed() }
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setUpWebView() {
        with (binding.webView) {
            settings.apply {
                // Overview mode together with a wide viewport fits the page to the screen width
                // when it loads, and the built-in controls allow zooming.
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
            }
        }
        // With a URL the web view replaces the photo view
        intent.let {
            // This checks whether the key is present, not its value, so an extra stored as null
            // still passes; orEmpty below turns that null into a string.
            if (it.hasExtra(EXTRA_URL)) {
                binding.photoView.visibility = View.GONE
                binding.webView.let {
                    it.visibility = View.VISIBLE
                    it.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
                }
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "extra:url"

        /**
         * EXTRA_URL is private, so this is the only way to build an intent that makes the web view
         * show a page.
         */
        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, VenueMapActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
