/*
 * Shows an event info screen with a banner, an HTML message, and rows for a custom page,
 * notifications, venue map, sessions map and Twitter, each shown or hidden from view-model data.
 * onCreate gets the CustomInfoViewModel through the injected factory and calls
 * supplyData(appType). onViewCreated sets each row's fixed icon and label, then subscribes to
 * view-model streams whose emissions set visibility and click handlers on the main thread. Every
 * subscription goes into one CompositeDisposable, which is cleared in onDestroyView and disposed
 * in onDestroy. Row clicks start activities built by AppNavigator, and the event-search stream
 * also finishes the host activity.
 */
package com.ixroro.custom.info

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.ixroro.R
import com.ixroro.app.appType
import com.ixroro.app.AppNavigator
import com.ixroro.databinding.CustomInfoFragmentBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.CustomPage
import com.ixroro.models.config.EventConfig
import com.ixroro.models.map.MapType
import com.ixroro.ui.base.BaseFragment
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.fromHtml
import com.ixroro.utils.extensions.throttleClicks
import com.ixroro.utils.extensions.showLongToast

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.net.URLEncoder

import javax.inject.Inject

class CustomInfoFragment : BaseFragment() {

  companion object {

    private const val SHOW_NOTIFICATIONS_KEY = "showNotifications"

    /**
     * Passing the flag through arguments keeps it across fragment recreation; with the default
     * false, the notification list is not opened automatically.
     */
    fun getFragment(showNotifications: Boolean = false): CustomInfoFragment {
      val fragment = CustomInfoFragment()
      val bundle = Bundle()
      bundle.putBoolean(SHOW_NOTIFICATIONS_KEY, showNotifications)
      fragment.arguments = bundle
      return fragment
    }
  }

  private var _binding: CustomInfoFragmentBinding? = null

  private lateinit var viewModel: CustomInfoViewModel

  @Inject lateinit var appNavigator: AppNavigator

  @Inject lateinit var viewModelFactory: ViewModelFactory

  private val disposables = CompositeDisposable()

  /**
   * Holds the current notification-row click subscription so the next emission can remove it,
   * which also disposes it, before subscribing again.
   */
  private var notificationClicks: Disposable? = null

  /**
   * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding: CustomInfoFragmentBinding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created in onCreate so the view model exists before onViewCreated and onResume use it;
    // supplyData runs on every onCreate.
    viewModel =
        ViewModelProvider(this, viewModelFactory)[CustomInfoViewModel::class.java]
    viewModel.supplyData(appType)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = CustomInfoFragmentBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Comparing with true also covers null arguments; removing the key afterwards stops a later
    // onViewCreated, such as after the view is rebuilt, from opening the notification list again.
    if (arguments?.getBoolean(SHOW_NOTIFICATIONS_KEY) == true) {
      startActivity(appNavigator.toNotificationListScreen(requireContext()))
      arguments?.remove(SHOW_NOTIFICATIONS_KEY)
    }
    // Fixed icons and labels are set before the observers attach, so data emissions only need to
    // set visibility, click handlers and the custom page label.
    setUpToolbar()
    setUpCustomPageRow()
    setUpNotificationRow()
    setUpVenueRow()
    setUpSessionMapRow()
    setUpTwitterRow()
    observeEventConfig()
    observeNotificationData()
    observeShowLoading()
    observeErrorMessageEvents()
    observeShowEventSearchEvents()
  }

  override fun onResume() {
    super.onResume()
    viewModel.logScreen()
    // Re-queried on each resume so the unread indicator reflects changes made on the notification
    // list screen.
    viewModel.updateNotificationStatus()
  }

  override fun onDestroyView() {
    // clear, unlike dispose, leaves the composite usable for subscriptions made when a new view is
    // created; _binding is nulled only after super returns.
    disposables.clear()
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    // After dispose, the composite disposes anything added to it instead of keeping it.
    disposables.dispose()
    super.onDestroy()
    _binding = null
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Show and hide transactions do not trigger onResume, so the status is refreshed here, and the
    // toolbar is set again as the activity's action bar whenever the fragment becomes visible.
    viewModel.updateNotificationStatus()
    if (!hidden) setUpToolbar()
  }

  private fun setUpToolbar() {
    binding.toolbar.title = getString(R.string.title_info)
    (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
  }

  private fun setUpAvatar(config: EventConfig) {
    val bannerUrl = config.bannerUrl
    // With a non-blank URL the image carries the event identity and the name is hidden; otherwise
    // a plain background is used and the title is shown as text.
    if (bannerUrl.isNotBlank()) {
      Glide.with(requireContext()).load(bannerUrl).into(binding.imageBanner)
      binding.textEventName.visibility = View.GONE
    } else {
      binding.imageBanner.background =
          ColorDrawable(requireContext().getColorCompat(R.color.banner_background))
      binding.textEventName.visibility = View.VISIBLE
      binding.textEventName.text = config.title
    }
  }

  private fun setUpMessage(message: String) {
    if (message.isNotBlank()) {
      // LinkMovementMethod makes links in the HTML message clickable.
      binding.textMessage.text = message.fromHtml()
      binding.textMessage.movementMethod = LinkMovementMethod.getInstance()
      binding.textMessage.visibility = View.VISIBLE
    } else {
      binding.textMessage.visibility = View.GONE
    }
  }

  private fun setUpCustomPageRow() {
    with(binding.customPageRow) {
      // The label is left unset here because it comes from the custom page caption once data
      // arrives.
      iconRes = R.drawable.ic_custom_page
    }
  }

  private fun setUpNotificationRow() {
    with(binding.notificationRow) {
      iconRes = R.drawable.ic_notifications
      label = getString(R.string.info_notifications)
    }
  }

  private fun setUpVenueRow() {
    with(binding.venueRow) {
      iconRes = R.drawable.ic_venue_map
      label = getString(R.string.info_venue_map)
    }
  }

  private fun setUpSessionMapRow() {
    with(binding.sessionMapRow) {
      iconRes = R.drawable.ic_venue_map
      label = getString(R.string.info_sessions_map)
    }
  }

  private fun setUpTwitterRow() {
    with(binding.twitterRow) {
      iconRes = R.drawable.ic_twitter
      label = getString(R.string.info_twitter)
    }
  }

  private fun setUpCustomPageData(config: EventConfig, customPage: CustomPage?) {
    with(binding.customPageRow) {
      // A null page hides the row, and the click handler then falls back to empty caption and
      // content strings.
      visibility = if (customPage != null) View.VISIBLE else View.GONE
      label = customPage?.caption ?: ""
      disposables + throttleClicks().subscribe {
        startActivity(
            appNavigator.toCustomPageScreen(
                requireContext(),
                customPage?.caption ?: "",
                customPage?.content ?: "",
                config.bannerUrl))
      }
    }
  }

  private fun setUpNotificationData(data: CustomInfoViewModel.NotificationData) {
    with(binding.notificationRow) {
      visibility = if (data.show) View.VISIBLE else View.GONE
      showIndicator = data.hasUnreadNotifications
      // Removing the previous subscription first keeps a single click handler on this row across
      // repeated emissions.
      notificationClicks?.let { disposables.remove(it) }
      notificationClicks = throttleClicks().subscribe {
        startActivity(appNavigator.toNotificationListScreen(requireContext()))
      }.also { disposables.add(it) }
    }
  }

  private fun setUpVenueData(fileMapUrl: String) {
    with(binding.venueRow) {
      visibility = if (fileMapUrl.isNotBlank()) View.VISIBLE else View.GONE
      disposables + throttleClicks().subscribe {
        startActivity(appNavigator.toVenueMapScreen(requireContext(), fileMapUrl))
      }
    }
  }

  private fun setUpSessionMapData(showGeoMap: Boolean) {
    with(binding.sessionMapRow) {
      visibility = if (showGeoMap) View.VISIBLE else View.GONE
      disposables + throttleClicks().subscribe {
        startActivity(appNavigator.toEventMapScreen(requireContext(), MapType.SESSIONS))
      }
    }
  }

  private fun setUpTwitterData(config: EventConfig) {
    val twitterHandle = config.twitterHandle
    val twitterHashTag = config.twitterHashTag
    with(binding.twitterRow) {
      // Shown only when showTwitter is set and at least one of handle or hashtag is non-blank.
      visibility =
          if (config.showTwitter && (twitterHandle.isNotBlank() || twitterHashTag.isNotBlank())) View.VISIBLE
          else View.GONE
      disposables + throttleClicks().subscribe {
        viewModel.handleTwitterClicks()
        // Open the profile when a handle is set, otherwise search for the hashtag
        val searchQuery = if (twitterHandle.isNotBlank()) {
          "/${twitterHandle}"
        } else {
          "/search?q=" + URLEncoder.encode(twitterHashTag, "UTF-8")
        }
        val url = "https://mobile.twitter.com${searchQuery}"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
      }
    }
  }

  private fun observeEventConfig() {
    disposables + viewModel.observeInfoData()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { (config, page) ->
          setUpAvatar(config)
          setUpMessage(config.message)
          setUpCustomPageData(config, page)
          setUpVenueData(config.fileMapUrl)
          setUpSessionMapData(config.showGeoMap)
          setUpTwitterData(config)
        }
  }

  private fun observeNotificationData() {
    disposables + viewModel.observeNotificationData()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        setUpNotificationData(it)
      }
  }

  private fun observeShowLoading() {
    disposables + viewModel.observeShowLoading()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { showLoading ->
        binding.loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
      }
  }

  private fun observeErrorMessageEvents() {
    disposables + viewModel.observeErrorMessageEvents()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // Each error message emitted by the view model is shown as a long toast.
        requireContext().showLongToast(it)
      }
  }

  private fun observeShowEventSearchEvents() {
    disposables + viewModel.observeShowEventSearchEvents()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        startActivity(
            appNavigator.toEventDiscoveryOrEventSearchScreen(
                requireContext(), appType, true))
        // The host activity is finished after the discovery or search screen starts, so this
        // screen is not left behind it.
        requireActivity().finish()
      }
  }
}
