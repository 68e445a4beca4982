/*
 * Shows the notification screen. onCreate inflates the binding and gets the view model from the
 * injected factory, then sets up the toolbar and list before subscribing to four view model
 * streams. Each stream's values are applied to the views on the main thread. Every subscription
 * goes into one CompositeDisposable, which is disposed in onDestroy. binding and viewModel must be
 * assigned before any setUp or observe call, because those read the lateinit properties.
 */
package com.ixroro.notification.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixroro.R
import com.ixroro.databinding.NotificationListActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationListActivity : BaseDaggerActivity() {

    /**
     * Filled by injection before onCreate reads it. Being lateinit, any read before injection
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: NotificationListViewModel
    private lateinit var binding: NotificationListActivityBinding

    /**
     * Shared by all four observe methods so one dispose in onDestroy stops every callback that
     * writes to binding.
     */
    private val disposables = CompositeDisposable()

    companion object {
        fun getIntent(context: Context) = Intent(context, NotificationListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing this activity as owner means ViewModelProvider returns the same view model
        // across configuration changes instead of building a new one.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(NotificationListViewModel::class.java)

        // The adapter must exist before observeNotifications subscribes, because its safe cast
        // yields null and setData is silently skipped if an emission arrives first.
        setUpToolbar()
        setUpNotificationsList()

        observeBannerData()
        observeNotifications()
        observeShowLoading()
        observeErrorMessageEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposed before super so no subscriber runs against a view that is being torn down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setUpToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.title_notification)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setUpNotificationsList() {
        binding.notificationList.apply {
            layoutManager = LinearLayoutManager(this@NotificationListActivity, RecyclerView.VERTICAL, false)
            adapter = NotificationListAdapter()
            addItemDecoration(DividerItemDecoration(this@NotificationListActivity, RecyclerView.VERTICAL))
        }
    }

    private fun observeBannerData() {
        // The emitted pair is destructured into URL and event name. A blank URL such as "" or "  "
        // shows the event name over a solid color. Any other URL is loaded into the banner by
        // Glide and the text is hidden.
        disposables + viewModel.observeBannerData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (bannerURL, eventName) ->
                val isBannerPresent = bannerURL.isNotBlank()
                binding.textEventName.isVisible = isBannerPresent.not()
                if (isBannerPresent.not()) {
                    binding.imageBanner.background =
                        ColorDrawable(getColorCompat(R.color.banner_background))
                    binding.textEventName.text = eventName
                } else {
                    Glide.with(this).load(bannerURL).into(binding.imageBanner)
                }
            }
    }

    private fun observeNotifications() {
        disposables + viewModel.observeNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An empty list hides the RecyclerView and shows the empty message, but the
                // adapter still receives the list, so stale rows are cleared.
                val areNotificationsPresent = it.isNotEmpty()
                binding.notificationList.isVisible = areNotificationsPresent
                binding.textEmptyMessage.isVisible = areNotificationsPresent.not()
                (binding.notificationList.adapter as? NotificationListAdapter)
                    ?.setData(it)
            }
    }

    private fun observeShowLoading() {
        // true shows the loading view, false hides it.
        disposables + viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.loadingView.isVisible = it }
    }

    private fun observeErrorMessageEvents() {
        // Each emitted message becomes one long toast, so several errors in a row queue several
        // toasts.
        disposables + viewModel.observeErrorMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLongToast(it) }
    }
}
