/*
 * Binds one session row. The session's colour string becomes the row background, and its luminance
 * picks black or white text and a dark or light type label. Optional labels for venue, type,
 * capacity and roles go through setOrHide. A tap hands the bound session to the optional click
 * callback.
 */
package com.ixroro.schedule

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.SessionRowBinding
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionType
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.getDrawableCompat
import com.ixroro.utils.extensions.setOrHide

/**
 * Alpha out of 255 for the time strip: 153/255 is 60% opacity of the row colour.
 */
private const val ALPHA_VALUE = 153

/**
 * This View holder is responsible for:
 *  - layout view with session information
 *  - layout the session type label
 *  - layout the session status label (pinned and attending)
 *  - handling clicks
 */
class ScheduleItem(private val clickAction: ((Session) -> Unit)? = null, rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding = SessionRowBinding.bind(rootView)

    fun bindData(data: ScheduleItemData.ScheduleData) {
        val session = data.session
        val rolesText = data.rolesText

        val color = session.colorString.toColor()

        val textColor = color.toTextColor()
        val sessionTypeBackground = color.toLabelBackgroundColor()

        setUpBackground(color)
        setUpTimeText(data.displayTime, textColor)
        setUpTitleText(session.name, textColor)
        setUpLocationText(session.venue, textColor)
        setUpIsPinned(session.isPinned)
        // The attending check needs a signed-in user and an unpinned session, so the pinned and
        // attending icons never show together.
        setUpIsAttending(session.isAttending && data.isAuthenticated && !session.isPinned)
        setUpSessionType(session.eventTypes, sessionTypeBackground)
        setUpCapacityLabel(data.capacityText)
        setUpRoles(rolesText, textColor)
        setUpClicks(session)
    }

    private fun setUpBackground(color: Int) {
        binding.sessionItem.setBackgroundColor(color)
        binding.textTime.setBackgroundColor(ColorUtils.setAlphaComponent(color, ALPHA_VALUE))
    }

    private fun setUpTimeText(displayTime: String, textColor: Int) {
        binding.textTime.run {
            text = displayTime
            setTextColor(textColor)
        }
    }

    private fun setUpTitleText(title: String, textColor: Int) {
        binding.textTitle.run {
            text = title
            setTextColor(textColor)
        }
    }

    private fun setUpLocationText(venue: String, textColor: Int) {
        binding.textLocation.run {
            setOrHide(venue)
            setTextColor(textColor)
        }
    }

    private fun setUpIsPinned(isPinned: Boolean) {
        binding.iconPinned.visibility = if (isPinned) View.VISIBLE else View.GONE
    }

    private fun setUpIsAttending(isAttending: Boolean) {
        binding.iconAttendingCheck.visibility = if (isAttending) View.VISIBLE else View.GONE
    }

    private fun setUpSessionType(sessionTypes: List<SessionType>, background: Drawable) {
        binding.textSessionType.run {
            this.background = background
            // Only the first session type is shown. When there are none, an empty string goes to
            // setOrHide.
            setOrHide(sessionTypes.firstOrNull()?.value ?: "")
        }
    }

    private fun setUpCapacityLabel(capacityText: String) {
        binding.textCapacityStatus.setOrHide(capacityText)
    }

    private fun setUpRoles(rolesText: String, textColor: Int) {
        binding.textSpeakers.run {
            setTextColor(textColor)
            setOrHide(rolesText)
        }
    }

    private fun setUpClicks(session: Session) {
        // Each bind replaces the listener and captures the current session, so a recycled row
        // reports its new session. With a null clickAction, taps do nothing.
        binding.sessionItem.setOnClickListener {
            clickAction?.let { onClick ->
                onClick.invoke(session)
            }
        }
    }

    /**
     * An unparseable colour string is logged and becomes transparent. Transparent has luminance 0,
     * so it gets white text and the light label.
     */
    private fun String.toColor(): Int {
        return try {
            Color.parseColor(this)
        } catch (e: Exception) {
            Logger.logError(e)
            Color.TRANSPARENT
        }
    }

    private fun Int.toTextColor(): Int {
        val context = itemView.context
        // Uses a threshold of 0.25 on relative luminance. Pure yellow (about 0.93) gets black
        // text; pure blue (about 0.07) gets white text.
        return if (ColorUtils.calculateLuminance(this) > 0.25) {
            context.getColorCompat(R.color.black)
        } else {
            context.getColorCompat(R.color.white)
        }
    }

    /**
     * Uses the same threshold as toTextColor, so the dark label goes with black text and the light
     * label with white text.
     */
    private fun Int.toLabelBackgroundColor(): Drawable {
        return if (ColorUtils.calculateLuminance(this) > 0.25) {
            itemView.context.getDrawableCompat(R.drawable.session_type_label_background_dark)!!
        } else {
            itemView.context.getDrawableCompat(R.drawable.session_type_label_background_light)!!
        }
    }

}
