/*
 * Drives the schedule screen: a two-page pager tied to a tab bar, a search bar, pull-to-refresh, a
 * loading overlay, and filter and jump-to-now buttons. The ViewModel is created in onCreate, and
 * every stream it exposes is subscribed in onViewCreated, observed on the main thread and handed
 * to one CompositeDisposable that onDestroyView clears. User input goes back through the
 * ViewModel's handle and set calls. Navigation events start screens through AppNavigator, and some
 * of them also finish the host activity.
 */
package com.ixroro.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.material.selections
import com.ixroro.R
import com.ixroro.app.getAppType
import com.ixroro.app.AppNavigator
import com.ixroro.app.AppReviewer
import com.ixroro.databinding.ScheduleFragmentBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.home.HomeActivity
import com.ixroro.models.session.Session
import com.ixroro.persistence.PrefManager
import com.ixroro.schedule.list.ScheduleListAdapter
import com.ixroro.schedule.list.ScheduleListViewHolder
import com.ixroro.ui.base.BaseFragment
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.fromHtml
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * onCreate reads viewModelFactory, so the injected fields must be filled before onCreate runs, or
 * the lateinit access throws.
 */
class ScheduleFragment : BaseFragment() {

    private var _binding: ScheduleFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var appReviewer: AppReviewer

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefManager: PrefManager

    /**
     * onDestroyView calls clear, not dispose, so the same container can take new subscriptions
     * when the view is created again while the fragment lives on.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: ScheduleViewModel

    companion object {
        const val PAGE_EXTRA = "extra_page"
    }

    /**
     * The provider is scoped to this fragment, so the same ScheduleViewModel is returned for as
     * long as the fragment's ViewModel store is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init view model
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScheduleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScheduleFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeCurrentScheduleTab subscribes before the list-data observers, because the tab
        // observer is what builds the pager adapter; list data that arrives while the adapter is
        // still null is dropped by the safe casts in those observers.
        observeShowReviewAppEvents()
        observeShowConversionAdEvents()
        setUpData()
        setUpSearchBar()
        setUpSwipeRefresh()
        observeCurrentScheduleTab()
        observeScheduleListData()
        observeMySchedListData()
        observeSearchInput()
        observeShowLoading()
        observeMessageEvents()
        observeGoToSessionEvents()
        observeShowEventSearchEvents()
        observeShowAuthScreenEvents()
        observeCloseScreenEvents()
        observeFilterIconClicks()
        observeSearchInputChanges()
        observeGoToNowClicks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before _binding is nulled, so that no callback reads binding
        // once it is gone.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun setUpData() {
        // The fallback applies only when there is no arguments bundle at all; if a bundle exists
        // without PAGE_EXTRA, getInt returns 0 instead.
        val page = arguments?.getInt(PAGE_EXTRA) ?: ScheduleTab.SCHEDULE.tabNumber
        viewModel.supplyData(
            scheduleTab = ScheduleTab.fromTabNumber(page)
        )
    }

    private fun setUpSearchBar() {
        binding.searchBar.hint = getString(R.string.schedule_search_hint)
    }

    private fun setUpSwipeRefresh() {
        binding.swipeRefreshSchedule.setOnRefreshListener {
            viewModel.handleSwipeRefresh()
        }
    }

    private fun setUpSessionList() {
        // The tab stream can emit many times, so this guard keeps the adapter, the mediator and
        // the selections subscription from being created more than once per view.
        if (binding.pagerScheduleList.adapter != null) return
        // scrollEndAction enables pull-to-refresh only while the list is at its top, so a downward
        // drag in the middle of the list scrolls the list instead of refreshing.
        binding.pagerScheduleList.adapter = ScheduleListAdapter(
            clickAction = { handleSessionItemClick(it) },
            scrollEndAction = { isTop -> binding.swipeRefreshSchedule.isEnabled = isTop }
        )

        // Position 0 is labelled Schedule, and any other position is labelled My Sched; the
        // mediator keeps the selected tab and the pager page in step.
        TabLayoutMediator(binding.tabsScheduleList, binding.pagerScheduleList) { tab, position ->
            when (position) {
                0 -> tab.text = "Schedule"
                else -> tab.text = "My Sched"
            }
        }.attach()

        // A tab picked here is passed to the ViewModel, which sends it back through
        // observeCurrentScheduleTab; the currentItem check there ends that loop.
        disposables + binding.tabsScheduleList.selections()
            .skip(2) // Skip 2 emits on setup
            .subscribe { tab ->
                viewModel.setCurrentScheduleTab(ScheduleTab.fromTabNumber(tab.position), true)
            }
    }

    private fun observeCurrentScheduleTab() {
        disposables + viewModel.observeCurrentScheduleTab()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setUpSessionList()
                with(binding.pagerScheduleList) {
                    // Without the check, each echo of a tab the pager already shows would call
                    // setCurrentItem again; passing false jumps to the page without animating.
                    if (it.tabNumber != currentItem) setCurrentItem(it.tabNumber, false)
                }
            }
    }

    private fun observeScheduleListData() {
        disposables + viewModel.observeScheduleListData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (binding.pagerScheduleList.adapter as? ScheduleListAdapter)?.setScheduleData(it)
            }
    }

    private fun observeMySchedListData() {
        disposables + viewModel.observeMySchedListData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (binding.pagerScheduleList.adapter as? ScheduleListAdapter)?.setMyScheduleData(it)
            }
    }

    private fun observeSearchInput() {
        disposables + viewModel.observeSearchInput()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.searchBar.input = it
            }
    }

    private fun observeShowLoading() {
        disposables + viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any loading emission, true or false, stops the pull-to-refresh spinner, leaving
                // loadingView as the only progress indicator.
                binding.loadingView.isVisible = it
                binding.swipeRefreshSchedule.isRefreshing = false
            }
    }

    private fun observeMessageEvents() {
        disposables + viewModel.observeMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Messages may carry HTML markup, which fromHtml turns into plain text before it
                // is shown in the toast.
                requireContext().showLongToast(it.fromHtml().toString())
            }
    }

    private fun observeShowReviewAppEvents() {
        disposables + viewModel.observeShowReviewAppEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A finished review flow needs no action; an error is logged only when it is not
                // null.
                appReviewer.requestAppReview(
                    requireActivity(),
                    completeAction = {},
                    errorAction = { error -> error?.let { Logger.logError(it) } }
                )
            }
    }

    private fun observeShowConversionAdEvents() {
        disposables + viewModel.observeShowConversionAdEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                displayConversionAd()
            }
    }

    private fun observeGoToSessionEvents() {
        disposables + viewModel.observeGoToSessionEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A NONE or null tab maps to -1, and then no scroll to the session happens.
                val position = when (it.currentTab) {
                    ScheduleTab.SCHEDULE -> 0
                    ScheduleTab.MY_SCHED -> 1
                    ScheduleTab.NONE, null -> -1
                }
                // pagerScheduleList[0] is the pager's first child, cast to RecyclerView, and
                // position is a page index. For example, MY_SCHED gives 1, and the holder is found
                // only if that page is currently bound; otherwise vh is null and nothing scrolls.
                if (position > -1) {
                    val vh = (binding.pagerScheduleList[0] as RecyclerView)
                        .findViewHolderForAdapterPosition(position) as? ScheduleListViewHolder
                    vh?.goToSession(it.sessionData)
                }
            }
    }

    private fun observeShowEventSearchEvents() {
        disposables + viewModel.observeShowEventSearchEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The discovery or search screen is opened with fromEventDeletion set, and the
                // host activity is then finished so that Back does not return to this schedule.
                startActivity(
                    appNavigator.toEventDiscoveryOrEventSearchScreen(
                        context = requireContext(),
                        appType = getAppType(),
                        fromEventDeletion = true
                    )
                )
                requireActivity().finish()
            }
    }

    private fun observeShowAuthScreenEvents() {
        disposables + viewModel.observeShowAuthScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as? HomeActivity)?.launchAuth()
            }
    }

    private fun observeCloseScreenEvents() {
        disposables + viewModel.observeCloseScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the host activity is finished, with no navigation elsewhere.
                requireActivity().finish()
            }
    }

    private fun observeFilterIconClicks() {
        disposables + binding.buttonFilter.throttleClicks()
            .subscribe {
                // Each throttled filter click opens the schedule filter screen as a separate
                // activity.
                startActivity(appNavigator.toScheduleFilterScreen(requireContext()))
            }
    }

    private fun observeSearchInputChanges() {
        // This is a plain callback, not a disposable, so clear does not remove it; each new view
        // sets it again on its own search bar.
        binding.searchBar.inputChangeAction = { newInput ->
            viewModel.handleSearchInput(newInput)
        }
    }

    private fun observeGoToNowClicks() {
        disposables + binding.buttonJumpToNow.throttleClicks()
            .subscribe {
                viewModel.handleGoToNow()
            }
    }

    // region: Ui interaction
    internal fun handleSessionItemClick(session: Session) {
        // Only the session id is passed on, and the details screen gets the rest from it.
        startActivity(
            appNavigator.toSessionDetailsScreen(
                context = requireContext(),
                sessionId = session.id
            )
        )
    }
    // endregion

    // region: Ad Related
    private fun displayConversionAd() {
        // The root is null because the dialog, not a parent view group, hosts the inflated view.
        val view = layoutInflater.inflate(R.layout.conversion_ad_dialog, null)
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(view).create()
        // The lookup is nullable, so if the layout has no such image the dialog still shows but
        // does nothing on click. On a click, the ViewModel is told first, then the URL screen
        // opens, then the dialog closes.
        view.findViewById<View?>(R.id.image_conversion_ad)?.setOnClickListener {
            viewModel.handleConversionAdClick()
            startActivity(appNavigator.toUrlScreen("https://promo.example/offer/"))
            dialog.dismiss()
        }
        dialog.show()
    }
    // endregion
}
