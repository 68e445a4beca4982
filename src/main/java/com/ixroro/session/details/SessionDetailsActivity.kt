/*
 * Shows one session's details: header, date, location, check-in, video stream, description, roles,
 * files, attendees and feedback. onCreate first sets up the views and adapters. It then subscribes
 * to every view model stream on the main thread and wires each clickable view to a view model
 * handler. Only after that does it pass the session id, so no early emission is missed. All
 * subscriptions go into one CompositeDisposable, which is released in onDestroy. The feedback
 * dialog reuses a FeedbackView that the survey stream creates and fills, so that stream must emit
 * before the dialog is first opened.
 */
package com.ixroro.session.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixroro.R
import com.ixroro.app.getAppType
import com.ixroro.databinding.SessionDetailsActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.media.VideoStreamData
import com.ixroro.models.session.SessionCheckInStatus
import com.ixroro.models.session.details.SessionDetailsFileData
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.ui.feedback.FeedbackView
import com.ixroro.ui.feedback.FeedbackViewVariant
import com.ixroro.ui.widget.CircleOutlineProvider
import com.ixroro.ui.widget.ImageHelper
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.canResolveActivity
import com.ixroro.utils.extensions.fromHtml
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.getDrawableCompat
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.setOrHide
import com.ixroro.utils.extensions.showLongToast
import com.ixroro.utils.extensions.throttleClicks
import com.ixroro.utils.extensions.toDp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Renders state and events from SessionDetailsViewModel and sends user actions back to it; it
 * decides nothing on its own except navigation targets and the feedback rating check.
 */
class SessionDetailsActivity : BaseDaggerActivity() {

    private lateinit var binding: SessionDetailsActivityBinding
    private lateinit var viewModel: SessionDetailsViewModel
    /**
     * Every subscription, including the click streams, is passed here via plus so that one dispose
     * call in onDestroy stops them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on the first feedback-view click, then shown again on later clicks rather than
     * rebuilt.
     */
    private var feedbackDialog: AlertDialog? = null
    /**
     * Created on the first survey emission and updated in place afterwards, so the dialog always
     * holds this same instance.
     */
    private var feedbackDialogView: FeedbackView? = null

    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionDetailsActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Uses the injected factory; the provider scopes the view model to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionDetailsViewModel::class.java)

        // Adapters must exist before the observers run, because those observers look up the
        // adapters with as? casts and drop data when no adapter is set.
        setUpDescriptionView()
        setUpTypeView()
        setUpFilterList()
        setUpFileList()
        setUpAttendeeList()
        setUpFeedbackView()

        observeBottomActionState()
        observeIsAttending()
        observeHeaderData()
        observeCapacityStatusData()
        observeDateTimeData()
        observeLocationData()
        observeCheckInData()
        observeVideoStreamData()
        observeEvaluationLabel()
        observeDescription()
        observeRolesData()
        observeTypeData()
        observeFilterItemData()
        observeMediaUrl()
        observeFiles()
        observeAttendeeData()
        observeSurvey()
        observeShowLoading()
        observeMessageEvents()
        observeShowAuthScreenEvents()
        observeShowMapScreenEvents()
        observeShowWebViewScreenEvents()
        observeShowShareEvents()
        observeShowAttendeeEvents()
        observeNavigateToEventSearchEvents()
        observeRegistrationRequiredEvents()

        observeShareButtonClicks()
        observeAddressClicks()
        observeCheckInButtonClicks()
        observeEvaluationFormClicks()
        observeReserveButtonClicks()
        observeFeedbackViewClicks()
        observeSignUpButtonClicks()
        observeSignInButtonClicks()

        // Called last so every stream already has its subscriber; a missing extra becomes an empty
        // session id.
        viewModel.supplyData(intent.extras?.getString(SESSION_ID_KEY).orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from a screen this one opened.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Role rows are added at runtime, each a ViewGroup holding a RecyclerView; their adapters
        // are cleared here along with the files list adapter.
        binding.roleContainer.children.forEach {
            if (it is ViewGroup) {
                it.children.forEach { rv ->
                    if (rv is RecyclerView) {
                        rv.adapter = null
                    }
                }
            }
        }
        binding.listFiles.adapter = null
        // Stops every callback before the views go away; dismissing the dialog keeps it from
        // outliving the activity window.
        disposables.dispose()
        feedbackDialog?.dismiss()
        super.onDestroy()
    }

    /** Set up **/

    private fun setUpDescriptionView() {
        // Makes links in the HTML description, parsed in observeDescription, respond to taps.
        binding.textSessionDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpTypeView() {
        binding.sessionTypeColor.apply {
            // Clips the colour swatch to a circle; observeTypeData later sets its background
            // colour.
            outlineProvider = CircleOutlineProvider()
            clipToOutline = true
        }
    }

    private fun setUpFilterList() {
        binding.listFilters.apply {
            // Two-column vertical grid for the filter items.
            layoutManager = GridLayoutManager(this@SessionDetailsActivity, 2, RecyclerView.VERTICAL, false)
            adapter = SessionDetailsTypeAdapter()
        }
    }

    private fun setUpFileList() {
        binding.listFiles.apply {
            layoutManager = LinearLayoutManager(this@SessionDetailsActivity, RecyclerView.VERTICAL, false)
            // File taps go to handleFileItemClicks, which opens the file externally or in a web
            // view.
            adapter = SessionDetailsFileAdapter(::handleFileItemClicks)
        }
    }

    private fun setUpAttendeeList() {
        binding.textSessionAttendee.text = getString(R.string.header_attendees)
        binding.listAttendees.apply {
            // The column count comes from the screen width, see getAttendeesGridColumnCount.
            layoutManager = GridLayoutManager(this@SessionDetailsActivity, getAttendeesGridColumnCount())
            // Attendee taps and user taps go to separate handlers; attendee taps are routed
            // through the view model.
            adapter = SessionDetailsPersonsAdapter(::handleAttendeeItemClicks, ::handleUserItemClicks)
        }
    }

    private fun setUpFeedbackView() {
        // The inline view uses small icons and no message field; the dialog copy uses the large
        // variant.
        binding.feedbackView.variant = FeedbackViewVariant.SMALL_ICONS_NO_MESSAGE
    }

    /** Observers **/

    private fun observeBottomActionState() {
        viewModel.observeBottomActionData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each state turns one bottom container on and the other two off, and isPinned
                // hides a different element in each state. Any other state leaves visibility
                // unchanged.
                when (it.state) {
                    SessionDetailsViewModel.BottomActionState.NOT_LOGGED_IN -> {
                        binding.authContainer.isVisible = false
                        binding.authContainerWithFeedback.isVisible = false
                        binding.unauthedContainer.isVisible = true
                        binding.textAuthDescription.isVisible = it.isPinned.not()
                    }
                    SessionDetailsViewModel.BottomActionState.LOGGED_IN -> {
                        binding.authContainer.isVisible = it.isPinned.not()
                        binding.authContainerWithFeedback.isVisible = false
                        binding.unauthedContainer.isVisible = false
                    }
                    SessionDetailsViewModel.BottomActionState.LOGGED_IN_WITH_FEEDBACK -> {
                        binding.authContainer.isVisible = false
                        binding.authContainerWithFeedback.isVisible = true
                        binding.unauthedContainer.isVisible = false
                        binding.buttonSignInAuthed.isVisible = it.isPinned.not()
                    }
                    else -> Unit
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeIsAttending() {
        viewModel.observeIsAttending()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isAttending ->
                if (isAttending) {
                    // Both buttons share one label because both send the same add/remove action,
                    // see observeReserveButtonClicks.
                    binding.buttonReserveAction.setText(R.string.button_remove_from_sched)
                    binding.buttonSignInAuthed.setText(R.string.button_remove_from_sched)
                } else {
                    binding.buttonReserveAction.setText(R.string.button_add)
                    binding.buttonSignInAuthed.setText(R.string.button_add)
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeHeaderData() {
        viewModel.observeHeaderData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An unparsable colour becomes 0, whose luminance is 0, so it gets white text and
                // the light label background.
                val color = parseColorString(it.sessionColorString)
                val luminance = ColorUtils.calculateLuminance(color)
                // isDark is true when luminance exceeds 0.25, which picks black text. For example,
                // #FFFFFF (luminance 1.0) gets black text and #000000 (0.0) gets white.
                val isDark = luminance > 0.25
                val propertyTextColor = if (isDark) getColorCompat(R.color.black) else getColorCompat(R.color.white)
                val labelBackground =
                    if (isDark) getDrawableCompat(R.drawable.session_type_label_background_dark)
                    else getDrawableCompat(R.drawable.session_type_label_background_light)

                binding.toolbarSessionDetails.setBackgroundColor(color)
                // 0.6 × 255 = 153, so the share strip uses the session colour at about 60%
                // opacity.
                binding.shareContainer.setBackgroundColor(ColorUtils.setAlphaComponent(color, 0.6f.times(255).toInt()))
                binding.textSessionTitle.text = it.title
                binding.textSessionTitle.setTextColor(propertyTextColor)
                binding.iconPinned.isVisible = it.isPinned

                binding.textHeaderSessionType.apply {
                    text = it.headerType
                    background = labelBackground
                    // The type label is hidden when the header type is blank, though its text and
                    // background are still set.
                    isVisible = it.headerType.isBlank().not()
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeCapacityStatusData() {
        viewModel.observeCapacityStatusData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.textCapacityStatus.apply {
                    text = it.displayText
                    isVisible = it.show
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeDateTimeData() {
        viewModel.observeDateTimeData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.textSessionDate.text = it.displayDate
                binding.textSessionTime.text = it.displayTime
            }
            .let { disposables.plus(it) }
    }

    private fun observeLocationData() {
        viewModel.observeLocationData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.textSessionLocation.text = it.venue
                binding.textSessionAddress.apply {
                    text = it.address
                    isVisible = it.address.isNotBlank()
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeCheckInData() {
        viewModel.observeCheckInData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.status) {
                    // Only the SHOW status makes the check-in button visible; every other status
                    // hides it.
                    SessionCheckInStatus.SHOW -> binding.buttonCheckIn.isVisible = true
                    else -> binding.buttonCheckIn.isVisible = false
                }
                binding.textCheckInMessage.setOrHide(it.message)
            }
            .let { disposables.plus(it) }
    }

    private fun observeVideoStreamData() {
        viewModel.observeVideoStreamData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is VideoStreamData.ShowVideoStream -> {
                        binding.buttonVideoStream.isVisible = true
                        // The click subscription is created here so it captures this emission's
                        // url.
                        observeVideoStreamButtonClicks(it.url)
                        binding.textVideoStreamMessage.isVisible = false
                    }
                    is VideoStreamData.LockedBySignIn -> {
                        binding.textVideoStreamMessage.isVisible = true
                        binding.textVideoStreamMessage.text = it.message
                        binding.buttonVideoStream.isVisible = false
                    }
                    is VideoStreamData.LockedByTime -> {
                        binding.textVideoStreamMessage.isVisible = true
                        // Unlike the other locked cases, this message is built by a method rather
                        // than read from a field.
                        binding.textVideoStreamMessage.text = it.getMessage()
                        binding.buttonVideoStream.isVisible = false
                    }
                    is VideoStreamData.LockedByRegistration -> {
                        binding.textVideoStreamMessage.isVisible = true
                        binding.textVideoStreamMessage.text = it.message
                        binding.buttonVideoStream.isVisible = false
                    }
                    is VideoStreamData.NoVideoStream -> {
                        // No stream means both the button and the message are hidden.
                        binding.buttonVideoStream.isVisible = false
                        binding.textVideoStreamMessage.isVisible = false
                    }
                    else -> Unit
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeEvaluationLabel() {
        viewModel.observeEvaluationLabel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.buttonEvalForm.apply {
                    text = it
                    // A blank label hides the evaluation button, so the view model hides it by
                    // emitting an empty string.
                    isVisible = it.isNotBlank()
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeDescription() {
        viewModel.observeDescription()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The description is HTML; the group is hidden when the raw string is blank.
                binding.textSessionDescription.text = it.fromHtml()
                binding.groupDescription.apply { isVisible = it.isNotBlank() }
            }
            .let { disposables.plus(it) }
    }

    private fun observeRolesData() {
        viewModel.observeRolesData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Keeps the first child and removes every row added after it. For example, 4
                // children become 1 through removeViews(1, 3), and the emitted roles are then
                // rebuilt.
                if (binding.roleContainer.childCount > 1)
                    binding.roleContainer.removeViews(1, binding.roleContainer.childCount - 1)

                // Each role is handled in emission order, so rows appear in the order the view
                // model lists them.
                it.forEach { role ->
                    updateRolesList(role.header, role.itemData)
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeTypeData() {
        viewModel.observeTypesData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Falls back to 0 through parseColorString if the string is not a valid colour.
                val colorHex = parseColorString(it.colorString)

                binding.textSessionType.text = it.displayText
                binding.sessionTypeColor.setBackgroundColor(colorHex)
                // The whole type group depends on the display text alone, not on whether the
                // colour parsed.
                binding.groupTypes.isVisible = it.displayText.isNotBlank()
            }
            .let { disposables.plus(it) }
    }

    private fun observeFilterItemData() {
        viewModel.observeFilterItemData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null adapter (not yet set up) means the data is dropped, but visibility is
                // still updated.
                val adapter = binding.listFilters.adapter as? SessionDetailsTypeAdapter

                adapter?.setData(it)
                // An empty list hides the filter grid.
                binding.listFilters.isVisible = it.isNotEmpty()
            }
            .let { disposables.plus(it) }
    }

    private fun observeMediaUrl() {
        viewModel.observeMediaUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val shouldShow = it.isNotBlank()
                if (shouldShow) {
                    // Twice the default margin is passed so the image request matches the screen
                    // width minus both side margins.
                    val border = resources.getDimensionPixelOffset(R.dimen.default_margin) * 2
                    // Glide ties the load to this activity's lifecycle; the image is only
                    // requested when the url is not blank.
                    Glide.with(this)
                        .load(imageHelper.adjustImageUrlToScreenWidth(this, it, border))
                        .into(binding.mediaImage)
                }
                // A blank url hides the media group and leaves any earlier image in the view.
                binding.groupMedia.isVisible = shouldShow
            }
            .let { disposables.plus(it) }
    }

    private fun observeFiles() {
        viewModel.observeFiles()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val adapter = binding.listFiles.adapter as? SessionDetailsFileAdapter

                adapter?.setData(it)
                // The file section is hidden when the list is empty.
                binding.groupFiles.isVisible = it.isNotEmpty()
            }
            .let { disposables.plus(it) }
    }

    private fun observeAttendeeData() {
        viewModel.observeAttendeeData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val adapter = binding.listAttendees.adapter as? SessionDetailsPersonsAdapter

                // The attendee adapter takes data through submitList, unlike the file and filter
                // adapters, which use setData.
                adapter?.submitList(it)
                binding.groupAttendees.isVisible = it.isNotEmpty()
            }
            .let { disposables.plus(it) }
    }

    private fun observeSurvey() {
        viewModel.observeFeedbackData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Created once, so values from later emissions land in the instance the dialog
                // already holds.
                if (feedbackDialogView == null) {
                    feedbackDialogView = FeedbackView(this)
                }

                // The inline feedback view only mirrors the selected rating; title and message go
                // to the dialog view.
                binding.feedbackView.selectedRatingType = it.ratingType

                feedbackDialogView?.apply {
                    title = it.title
                    selectedRatingType = it.ratingType
                    message = it.message
                    messageHint = it.messageHint
                    showMessageInput = it.showMessageInput
                    variant = FeedbackViewVariant.LARGE_ICONS_WITH_MESSAGE
                }
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowLoading() {
        viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.loadingView.isVisible = it
            }
            .let { disposables.plus(it) }
    }

    private fun observeMessageEvents() {
        viewModel.observeMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Messages may contain HTML, so they are converted to plain text before the toast.
                showLongToast(it.fromHtml().toString())
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowAuthScreenEvents() {
        viewModel.observeShowAuthScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                launchAuth()
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowMapScreenEvents() {
        viewModel.observeShowMapScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The view model supplies the venue, address and coordinates; this only builds and
                // starts the intent.
                startActivity(appNavigator.toSessionMapScreen(this, it.venue, it.address, it.latitude, it.longitude))
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowWebViewScreenEvents() {
        viewModel.observeShowWebViewScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startActivity(appNavigator.toWebViewScreen(this, it.url, it.title))
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowShareEvents() {
        viewModel.observeShowShareEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The share text is assembled here from the event's session name, event name,
                // short link and hashtag.
                val messageParam = "I'm excited to attend \"${it.sessionName}\" at ${it.eventName}. ${it.shortLink}. ${it.twitterHash}"
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Check this out!")
                    putExtra(Intent.EXTRA_TEXT, messageParam)
                }
                // The chooser lets the user pick the target app for the plain-text share.
                startActivity(Intent.createChooser(intent, "Share Event"))
            }
            .let { disposables.plus(it) }
    }

    private fun observeShowAttendeeEvents() {
        viewModel.observeShowAttendeeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Opens the user list in attendee mode with the payload from the event.
                startActivity(appNavigator.toUserListScreen(this, UserType.Attendee, it))
            }
            .let { disposables.plus(it) }
    }

    private fun observeNavigateToEventSearchEvents() {
        viewModel.observeNavigateToEventSearchEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Passes true as the third argument, where the registration path passes false.
                // finish removes this screen from the back stack.
                startActivity(appNavigator.toEventDiscoveryOrEventSearchScreen(this, getAppType(), true))
                finish()
            }
            .let { disposables.plus(it) }
    }

    private fun observeRegistrationRequiredEvents() {
        viewModel.observeRegistrationRequiredEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val hasSearch = false
                val intent = appNavigator.toEventDiscoveryOrEventSearchScreen(this, getAppType(), hasSearch)
                // CLEAR_TASK with NEW_TASK clears the existing task so the destination becomes its
                // only screen; back does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            .let { disposables.plus(it) }
    }

    /** Clicks **/

    private fun observeShareButtonClicks() {
        // Each click stream below only forwards to a view model handler; the resulting navigation
        // or message comes back through the observers above.
        binding.shareContainer.throttleClicks()
            .subscribe {
                viewModel.handleShareClicks()
            }
            .let { disposables.plus(it) }
    }

    private fun observeAddressClicks() {
        binding.textSessionAddress.throttleClicks()
            .subscribe {
                viewModel.handleAddressClicks()
            }
            .let { disposables.plus(it) }
    }

    private fun observeCheckInButtonClicks() {
        binding.buttonCheckIn.throttleClicks()
            .subscribe {
                viewModel.handleCheckInClicks()
            }
            .let { disposables.plus(it) }
    }

    private fun observeVideoStreamButtonClicks(url: String) {
        // Opens the url captured when the stream became available.
        binding.buttonVideoStream.throttleClicks()
            .subscribe {
                startActivity(appNavigator.toUrlScreen(url))
            }
            .let { disposables.plus(it) }
    }

    private fun observeEvaluationFormClicks() {
        binding.buttonEvalForm.throttleClicks()
            .subscribe {
                viewModel.handleEvaluationFormClicks()
            }
            .let { disposables.plus(it) }
    }

    private fun observeReserveButtonClicks() {
        // Both the reserve button and the authed sign-in button send the same add/remove toggle.
        binding.buttonReserveAction.throttleClicks()
            .mergeWith(binding.buttonSignInAuthed.throttleClicks())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.handleAddRemoveFromSched()
            }
            .let { disposables.plus(it) }
    }

    private fun observeFeedbackViewClicks() {
        binding.feedbackView.throttleClicks()
            .subscribe {
                // The dialog is built on the first tap only; later taps reshow it with whatever
                // the survey stream last wrote into its view.
                if (feedbackDialog == null) createFeedbackDialog()
                feedbackDialog?.show()
            }
            .let { disposables.plus(it) }
    }

    private fun observeSignUpButtonClicks() {
        binding.buttonSignUp.throttleClicks()
            .subscribe {
                viewModel.handleSignUpClicks()
            }
            .let { disposables.plus(it) }
    }

    private fun observeSignInButtonClicks() {
        binding.buttonSignIn.throttleClicks()
            .subscribe {
                viewModel.handleSignInClicks()
            }
            .let { disposables.plus(it) }
    }

    /** Roles and feedback **/

    private fun updateRolesList(header: String, itemData: List<UserListItemData>) {
        // Role rows are matched by view tag equal to the header text.
        val exists = binding.roleContainer.children.find { it.tag == header } != null
        // A new role with no people adds nothing and leaves the container's visibility unchanged.
        if (exists.not() && itemData.isEmpty()) return

        if (exists.not()) createAndAddRoleList(header, itemData)
        else updateExistingRoleList(header, itemData)

        // Any created or updated role makes the container visible; nothing here hides it again.
        binding.roleContainer.isVisible = true
    }

    private fun createAndAddRoleList(header: String, roles: List<UserListItemData>) {
        // Inflated with no parent, so the row's root layout params are ignored and the container
        // applies its own defaults when the row is added.
        val roleView = layoutInflater.inflate(R.layout.session_role_row, null)
        val roleTextHeader = roleView.findViewById<TextView>(R.id.text_header_role)
        val roleList = roleView.findViewById<RecyclerView>(R.id.list_roles)

        roleList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Role rows pass only the user-click handler; the attendee handler is left at the
        // adapter's default.
        roleList.adapter = SessionDetailsPersonsAdapter(roleClickHandler = ::handleUserItemClicks)
        roleList.adapter
            .let { it as SessionDetailsPersonsAdapter }
            .submitList(roles)

        // Safe call so a layout without the header view still adds the row, just without a title.
        roleTextHeader?.text = header
        binding.roleContainer.addView(roleView)
    }

    private fun updateExistingRoleList(header: String, roles: List<UserListItemData>) {
        // If no row has this tag, or it lacks the list or the expected adapter, the update does
        // nothing.
        val foundExistingRoles = binding.roleContainer.children.find { it.tag == header }
        val roleList = foundExistingRoles?.findViewById<RecyclerView>(R.id.list_roles)

        (roleList?.adapter as? SessionDetailsPersonsAdapter)?.submitList(roles)
    }

    /**
     * Cancelling by back press, outside touch or the Cancel button runs the cancel listener, which
     * resets the feedback data in the view model.
     */
    private fun createFeedbackDialog() {
        feedbackDialog = MaterialAlertDialogBuilder(this)
            .setView(feedbackDialogView)
            .setCancelable(true)
            .setOnCancelListener { dialog ->
                viewModel.handleResetFeedbackData()
                // Dismisses explicitly after the reset so the dialog closes whatever triggered the
                // cancel.
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            .setPositiveButton("Submit") { dialog, _ ->
                feedbackDialogView?.run {
                    // A NONE rating is rejected with a toast; only a chosen rating is sent,
                    // together with the typed message.
                    if (selectedRatingType != FeedbackRatingType.NONE) {
                        viewModel.submitFeedback(selectedRatingType, message)
                        dialog.dismiss()
                    } else {
                        showLongToast("Please select a valid rating to submit feedback")
                    }
                }
            }
            .create()
    }

    /** Clicks **/

    internal fun handleUserItemClicks(data: UserListItemData.UserItemData) {
        // Opens the user details screen using the person's id and user type from the tapped item.
        startActivity(appNavigator.toUserDetailsScreen(this, data.person.id, data.userType))
    }

    internal fun handleFileItemClicks(file: SessionDetailsFileData) {
        // Tries to open the file's path as a URI in another app; NEW_TASK starts that app in its
        // own task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(file.path)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no installed app handles the URI, the same path opens in the in-app web view, titled
        // with the file name.
        canResolveActivity(intent,
            resolutionAction = { startActivity(intent) },
            noResolutionAction = { startActivity(appNavigator.toWebViewScreen(this, file.path, file.name)) }
        )
    }

    internal fun handleAttendeeItemClicks(data: UserListItemData.UserItemData) {
        // The tapped item is ignored; the view model decides the list and answers through
        // observeShowAttendeeEvents.
        viewModel.handleAttendeeClicks()
    }

    /** Util **/

    private fun getAttendeesGridColumnCount(): Int {
        // The window width in pixels is divided by this width converted through toDp; integer
        // division drops the remainder. For example, if the conversion gives 102, a 1080 px screen
        // gets 10 columns.
        val defaultItemWidth = 34
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        return width.div(defaultItemWidth.toDp(resources).toInt())
    }

    /**
     * Returns the parsed colour, or logs the error and returns 0 for any string Color.parseColor
     * rejects, such as an empty or malformed hex value.
     */
    private fun parseColorString(colorString: String): Int {
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Logger.logError(e)
            0
        }
    }

    companion object {
        /**
         * The same key is written by getIntent and read back in onCreate.
         */
        private const val SESSION_ID_KEY = "SessionId"

        /**
         * Callers should start this screen through this builder so the session id is stored under
         * the key onCreate reads.
         */
        fun getIntent(context: Context, sessionId: String): Intent {
            return Intent(context, SessionDetailsActivity::class.java).apply {
                putExtra(SESSION_ID_KEY, sessionId)
            }
        }
    }
}
