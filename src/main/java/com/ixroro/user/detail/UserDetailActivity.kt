/*
 * Shows one person's profile screen. It reads a person id and a user type from the launching
 * intent, passes them to UserDetailViewModel, then ties each of the view model's streams to one
 * part of the layout. Every observe method moves its stream to the main thread before touching
 * views and joins its subscription to one CompositeDisposable, which onDestroy disposes. Taps on
 * links, the chat button, the about text and schedule rows open other screens through
 * appNavigator, or open a dialog. The view model must be created and supplied with data before any
 * observe call, because all of them read from it.
 */
package com.ixroro.user.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixroro.R
import com.ixroro.databinding.UserDetailActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.session.Session
import com.ixroro.models.user.UserType
import com.ixroro.schedule.ScheduleItemAdapter
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.canResolveActivity
import com.ixroro.utils.extensions.fromHtml
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showShortToast
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class UserDetailActivity : BaseDaggerActivity() {

    /**
     * Must be set before onCreate reaches the ViewModelProvider call, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds the subscriptions made in this screen. Once onDestroy has disposed it, RxJava disposes
     * anything added to it afterwards straight away.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewModel: UserDetailViewModel
    /**
     * Assigned first thing in onCreate. Every setup and observe method reads it, so none of them
     * may run earlier.
     */
    lateinit var binding: UserDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider hands back the same view model across configuration changes, but
        // supplyData still runs again on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserDetailViewModel::class.java)
        // A missing person id becomes an empty string rather than null, and a missing type falls
        // back to UserType.Attendee.
        viewModel.supplyData(
            intent?.getStringExtra(PERSON_ID_KEY).orEmpty(),
            intent?.getParcelableExtra(DISPLAY_USER_TYPE) ?: UserType.Attendee
        )

        // Setup has to come before the observers: observeScheduleItemData finds the adapter with
        // an as? cast, so a list arriving before setUpSchedule would be dropped.
        setUpAbout()
        setUpSchedule()

        observeUserDetailDisplayData()
        observeShowChat()

        observeAbout()
        observeHasMediaLink()
        observeVideoStreamUrl()
        observeWebUrl()
        observeFacebookUrl()
        observeTwitterUrl()
        observeLinkedInUrl()
        observeInstagramUrl()
        observeSnapchatUrl()

        observeScheduleHeader()
        observeScheduleItemData()

        observeNavigateToUserChatEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a session, link or chat screen logs the screen
        // again.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Stops all stream and click subscriptions before the views are torn down by
        // super.onDestroy.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setUpAbout() {
        // Makes the links inside the HTML about text tappable.
        binding.textAbout.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Hides the button when the URL is blank. A tap builds an intent with appNavigator.toUrlScreen
     * and starts it only if canResolveActivity finds a handler; otherwise it shows a toast.
     */
    private fun setUpSocialMediaButton(button: View, url: String) {
        button.isVisible = url.isNotBlank()

        disposables + button.throttleClicks().subscribe {
            appNavigator.toUrlScreen(url).also { urlIntent ->
                canResolveActivity(urlIntent,
                    resolutionAction = { startActivity(urlIntent) },
                    noResolutionAction = { showShortToast("Unable to open link") })
            }
        }
    }

    private fun setUpSchedule() {
        binding.listUserSessions.apply {
            layoutManager = LinearLayoutManager(this@UserDetailActivity, RecyclerView.VERTICAL, false)
            // Row taps go to handleSessionClicks, which opens that session's detail screen.
            adapter = ScheduleItemAdapter(clickAction = ::handleSessionClicks)
            addItemDecoration(
                DividerItemDecoration(
                    this@UserDetailActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Copies every field of each emitted display model onto the custom userDetailView, so a later
     * emission fully replaces the header's content.
     */
    private fun observeUserDetailDisplayData() {
        disposables + viewModel.observeUserDetailDisplayData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                binding.userDetailView.apply {
                    isAvatarCircular = data.isAvatarCircular
                    avatarUrl = data.avatarUrl
                    userInitials = data.userInitials
                    name = data.name
                    details = data.details
                    address = data.address
                    booth = data.booth
                }
            }
    }

    /**
     * The chat button's visibility follows the flag. A tap only notifies the view model; the
     * actual navigation comes back through observeNavigateToUserChatEvents.
     */
    private fun observeShowChat() {
        disposables + viewModel.observeShowChat().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showChat ->
                binding.fabChat.apply {
                    isVisible = showChat

                    disposables + throttleClicks().subscribe { viewModel.handleUserChatClicks() }
                }
            }
    }

    /**
     * Converts the HTML with fromHtml before the blank check, so markup that renders to nothing
     * hides the whole about group and the read-more button.
     */
    private fun observeAbout() {
        disposables + viewModel.observeAbout()
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.fromHtml() }
            .subscribe { about ->
                if (about.isNotBlank()) {
                    binding.groupAbout.isVisible = true
                    binding.textAbout.apply {
                        text = about
                        // lineCount is only known after layout, so the check waits for one global
                        // layout pass. The listener then removes itself, so it runs once for each
                        // emission.
                        viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Long texts are truncated and open the full text in a dialog
                                val isLineCountMoreThan5 = lineCount > 5

                                // For example, 7 laid-out lines show the button and make the text
                                // tappable; 3 lines hide it and leave the text inert.
                                binding.buttonAboutReadMore.isVisible = isLineCountMoreThan5
                                isFocusable = isLineCountMoreThan5
                                isClickable = isLineCountMoreThan5

                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }

                        })

                        // Taps on the text and on the read-more button share one handler. Each tap
                        // builds a new dialog that shows the same converted text.
                        disposables +
                                Observable.merge(throttleClicks(), binding.buttonAboutReadMore.throttleClicks())
                                    .subscribe {
                                        // The root is null because the dialog hosts the inflated
                                        // view rather than a parent in this layout.
                                        val view = layoutInflater.inflate(R.layout.dialog_scrollable_text, null)
                                        val aboutDialog = MaterialAlertDialogBuilder(this@UserDetailActivity)
                                            .setView(view)
                                            .create()

                                        // If the layout has no such id, the dialog opens without
                                        // text instead of crashing.
                                        view.findViewById<TextView>(R.id.text_dialog_scroll)?.apply {
                                            text = about
                                        }

                                        val closeButton = view.findViewById<View>(R.id.button_about_close)
                                        // The close subscription lives in the activity's
                                        // disposables and is released when the dialog closes.
                                        val closeDisposable = closeButton.throttleClicks().subscribe {
                                            aboutDialog.dismiss()
                                        }
                                        disposables.add(closeDisposable)
                                        // Removing from a CompositeDisposable also disposes the
                                        // subscription. This listener fires on any dismissal,
                                        // whether by the close button, back or an outside tap.
                                        aboutDialog.setOnDismissListener { disposables.remove(closeDisposable) }

                                        aboutDialog.show()
                                    }
                    }
                } else {
                    binding.groupAbout.isVisible = false
                    binding.buttonAboutReadMore.isVisible = false
                }
            }
    }

    /**
     * The social header shows or hides on its own flag, separately from the per-button checks on
     * blank URLs.
     */
    private fun observeHasMediaLink() {
        disposables + viewModel.observeHasMediaLink()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hasMediaLink ->
                binding.groupSocialHeader.isVisible = hasMediaLink
            }
    }

    /**
     * All seven URL observers share this shape: each emission runs setUpSocialMediaButton again
     * for its own button.
     */
    private fun observeVideoStreamUrl() {
        disposables + viewModel.observeVideoStreamUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { videoStreamUrl ->
                setUpSocialMediaButton(binding.buttonVideoStream, videoStreamUrl)
            }
    }

    private fun observeWebUrl() {
        disposables + viewModel.observeWebUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { webUrl ->
                setUpSocialMediaButton(binding.buttonWeb, webUrl)
            }
    }

    private fun observeFacebookUrl() {
        disposables + viewModel.observeFacebookUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { facebookUrl ->
                setUpSocialMediaButton(binding.buttonFacebook, facebookUrl)
            }
    }

    private fun observeTwitterUrl() {
        disposables + viewModel.observeTwitterUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { twitterUrl ->
                setUpSocialMediaButton(binding.buttonTwitter, twitterUrl)
            }
    }

    private fun observeLinkedInUrl() {
        disposables + viewModel.observeLinkedInUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { linkedInUrl ->
                setUpSocialMediaButton(binding.buttonLinkedin, linkedInUrl)
            }
    }

    private fun observeInstagramUrl() {
        disposables + viewModel.observeInstagramUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { instagramUrl ->
                setUpSocialMediaButton(binding.buttonInstagram, instagramUrl)
            }
    }

    private fun observeSnapchatUrl() {
        disposables + viewModel.observeSnapchatUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { snapchatUrl ->
                setUpSocialMediaButton(binding.buttonSnapchat, snapchatUrl)
            }
    }

    /**
     * The divider's width depends on the header's measured width, so it is set in a one-shot
     * global layout listener after the new text is laid out.
     */
    private fun observeScheduleHeader() {
        disposables + viewModel.observeScheduleHeader()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { headerText ->
                binding.textScheduleHeader.apply {
                    text = headerText
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Divider spans the measured header text plus a fixed margin
                            binding.dividerScheduleHeader.apply {
                                val params = layoutParams
                                // The 40 is added in pixels. For example, a header measured at 300
                                // px gives a 340 px divider.
                                params.width = binding.textScheduleHeader.width + 40
                                layoutParams = params
                            }
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }

                    })
                }
            }
    }

    private fun observeScheduleItemData() {
        disposables + viewModel.observeScheduleItemData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { scheduleItemData ->
                with(binding) {
                    // An empty list hides the whole schedule group; the list is still submitted to
                    // the adapter either way.
                    groupSchedule.isVisible = scheduleItemData.isNotEmpty()
                    (listUserSessions.adapter as? ScheduleItemAdapter)?.submitList(scheduleItemData)
                }
            }
    }

    /**
     * Each channel URL the view model emits opens the chat channel screen built by appNavigator.
     */
    private fun observeNavigateToUserChatEvents() {
        disposables + viewModel.observeNavigateToUserChatEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channelUrl ->
                startActivity(appNavigator.toChatChannelScreen(this@UserDetailActivity, channelUrl))
            }
    }

    /**
     * Only the session's id is passed on to the session details screen.
     */
    private fun handleSessionClicks(scheduleItemData: Session) {
        startActivity(
            appNavigator.toSessionDetailsScreen(
                this@UserDetailActivity,
                scheduleItemData.id
            )
        )
    }

    companion object {
        private const val PERSON_ID_KEY = "personId"
        private const val DISPLAY_USER_TYPE = "displayUserType"

        /**
         * Builds the intent that onCreate reads. The user type is read back with
         * getParcelableExtra, and callers that skip either extra get the defaults described above.
         */
        fun getIntent(context: Context, personId: String, displayUserType: UserType): Intent {
            return Intent(context, UserDetailActivity::class.java).apply {
                putExtra(PERSON_ID_KEY, personId)
                putExtra(DISPLAY_USER_TYPE, displayUserType)
            }
        }
    }
}
