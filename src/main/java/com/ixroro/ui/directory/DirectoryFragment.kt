/*
 * Shows the directory screen: a toolbar, an optional sponsor banner and a vertical list of
 * directory rows, where a row click opens the user list for that row's user type. A
 * DirectoryViewModel created in onCreate supplies RxJava streams, and each one is moved to the
 * main thread before it touches views. Subscriptions that read binding live in viewDisposables,
 * cleared in onDestroyView, while the navigation subscription lives in disposables until
 * onDestroy.
 */
package com.ixroro.ui.directory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.app.appType
import com.ixroro.databinding.DirectoryFragmentBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.user.UserType
import com.ixroro.ui.base.BaseFragment
import com.ixroro.ui.directory.DirectoryViewModel.DirectoryItemData
import com.ixroro.utils.extensions.canResolveActivity
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class DirectoryFragment : BaseFragment() {

	@Inject lateinit var viewModelFactory: ViewModelFactory
	@Inject lateinit var appNavigator: AppNavigator
	private lateinit var viewModel: DirectoryViewModel
	/**
	 * Holds subscriptions that must outlive the view; it is disposed, not just cleared, in
	 * onDestroy.
	 */
	private val disposables = CompositeDisposable()
	/**
	 * Holds subscriptions that read binding; it is cleared in onDestroyView so none fires after
	 * _binding is null, and it can be reused when the view is recreated.
	 */
	private val viewDisposables = CompositeDisposable()
	private var _binding: DirectoryFragmentBinding? = null
	/**
	 * Non-null access to _binding. It is only valid from onCreateView until onDestroyView sets
	 * _binding to null; any earlier or later use throws.
	 */
	private val binding: DirectoryFragmentBinding
		get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this, viewModelFactory).get(DirectoryViewModel::class.java)
		// Subscribed here because it never reads binding, so it stays active while the view is
		// destroyed and recreated.
		observeNavigateToEventSearchEvents()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DirectoryFragmentBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setUpToolbar()
		setUpDirectoryItemList()
		observeSponsorBannerData()
		observeDirectoryData()
		observeShowLoading()
	}

	override fun onResume() {
		super.onResume()
		viewModel.logScreen()
	}

	override fun onDestroyView() {
		// Cleared before _binding is nulled so that a pending emission cannot reach the getter and
		// throw.
		viewDisposables.clear()
		super.onDestroyView()
		_binding = null
	}

	override fun onDestroy() {
		disposables.dispose()
		super.onDestroy()
		_binding = null
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (hidden.not()) {
			// When the fragment is shown again, its toolbar and title are set as the activity's
			// action bar once more.
			setUpToolbar()
		}
	}

	private fun setUpToolbar() {
		binding.toolbar.run {
			title = getString(R.string.title_directory)
			(requireActivity() as AppCompatActivity).setSupportActionBar(this)
		}
	}

	private fun setUpDirectoryItemList() {
		binding.listDirectoryItems.run {
			layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
			adapter = DirectoryItemsAdapter(::handleDirectoryItemClicks)
		}
	}

	private fun observeSponsorBannerData() {
		viewDisposables.plus(
			viewModel
				.observeSponsorBannerData()
				.observeOn(mainThread())
				.subscribe { bannerData ->
					if (!bannerData.imageUrl.isNullOrBlank()) {
						// The banner appears only when an image URL is present, and its click
						// handler is added only if a link URL is also present.
						Glide.with(this).load(bannerData.imageUrl).into(binding.imageBanner)

						if (!bannerData.url.isNullOrBlank()) {
							observeBannerClicks(bannerData.url)
						}

						binding.imageBanner.visibility = VISIBLE
					} else {
						// A null or blank image URL hides the banner completely.
						binding.imageBanner.visibility = GONE
					}
				}
		)
	}

	private fun observeDirectoryData() {
		// Because of the as? cast, the data is silently dropped if the list's adapter is not a
		// DirectoryItemsAdapter.
		viewDisposables.plus(
			viewModel
				.observeDirectoryData()
				.observeOn(mainThread())
				.subscribe { data ->
					(binding.listDirectoryItems.adapter as? DirectoryItemsAdapter)?.setData(data)
				}
		)
	}

	private fun observeShowLoading() {
		viewDisposables.plus(
			viewModel
				.observeShowLoading()
				.observeOn(mainThread())
				.subscribe { showLoading ->
					binding.loadingView.visibility = if (showLoading) VISIBLE else GONE
				}
		)
	}

	private fun observeNavigateToEventSearchEvents() {
		disposables.plus(
			viewModel
				.observeNavigateToEventSearchEvents()
				.observeOn(mainThread())
				.subscribe {
					// Starts the event discovery or search screen and finishes the host activity,
					// so Back does not return here.
					startActivity(
						appNavigator.toEventDiscoveryOrEventSearchScreen(
							requireContext(),
							appType,
							true
						)
					)
					requireActivity().finish()
				}
		)
	}

	private fun observeBannerClicks(url: String) {
		viewDisposables.plus(
			binding.imageBanner.throttleClicks()
				.subscribe {
					navigateToUrl(Uri.parse(url))
				}
		)
	}

	private fun navigateToUrl(url: Uri) {
		val intent = Intent(Intent.ACTION_VIEW, url) .apply {
			// Opens the URL in a new task.
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		}
		// Passes canResolveActivity one lambda that starts the intent and one empty lambda.
		requireContext().canResolveActivity(
			intent,
			{ startActivity(intent) },
			{ },
		)
	}

	private fun navigateToUserList(userType: UserType) {
		startActivity(
			appNavigator.toUserListScreen(requireContext(), userType)
		)
	}
/************************************* Data Handlers ********************************************/

	private fun handleDirectoryItemClicks(directoryItemData: DirectoryItemData) {
		navigateToUserList(directoryItemData.userType)
	}
}
