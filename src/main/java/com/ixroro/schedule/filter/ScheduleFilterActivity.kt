/*
 * Shows a list of schedule filters and lets the user apply or reset them from the toolbar menu.
 * onCreate requests content transitions before super.onCreate and before any content is set, then
 * inflates the binding and gets the view model from the injected factory. It then sets up the
 * toolbar and the list, and subscribes to two view model streams. Filter lists go to the adapter
 * on the main thread, and a close-screen event finishes the activity. Apply and reset only forward
 * to the view model, so the screen closes when the view model emits on the close-screen stream.
 */
package com.ixroro.schedule.filter

import android.os.Bundle
import android.transition.Slide
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixroro.R
import com.ixroro.databinding.ScheduleFilterActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ScheduleFilterActivity : BaseDaggerActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ScheduleFilterViewModel

    private lateinit var binding: ScheduleFilterActivityBinding

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Slide()
        }

        super.onCreate(savedInstanceState)

        binding = ScheduleFilterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // viewModelFactory must already be injected here. Scoping the provider to this activity
        // keeps the same view model across configuration changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ScheduleFilterViewModel::class.java)

        setUpToolbar()

        // The list must be set up before observeFilterData subscribes, because the subscriber
        // reaches the adapter through a safe cast. Without an adapter, emitted lists would be
        // silently dropped.
        setUpFilterList()

        observeFilterData()

        observeCloseScreenEvents()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to this screen from another one logs the screen
        // again.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops both main-thread subscribers from touching the
        // binding or calling finish on a destroyed activity.
        disposables.dispose()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_apply -> {
                viewModel.handleSaveFilters()
                true
            }

            R.id.menu_reset -> {
                viewModel.handleResetFilters()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarFilter)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setUpFilterList() {
        val rvResults = binding.listFilters
        val layoutManager = LinearLayoutManager(this@ScheduleFilterActivity)
        rvResults.layoutManager = layoutManager
        rvResults.adapter = ScheduleFilterAdapter()
    }

    private fun observeFilterData() {
        // If the adapter is missing or of another type, the safe cast makes each emission a no-op
        // instead of a crash.
        val disposable = viewModel.observeFilterData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (binding.listFilters.adapter as? ScheduleFilterAdapter)?.submitList(it)
            }

        disposables + disposable
    }

    private fun observeCloseScreenEvents() {
        val disposable = viewModel.observeCloseScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The value emitted on this stream is ignored; any emission closes the screen.
                finish()
            }

        disposables + disposable
    }
}
