/*
 * Binds one attendee row in a RecyclerView. It shows a circular avatar loaded by Glide or, when
 * the avatar URL is blank, the person's initials on a light gray background. It also wires a
 * throttled click on the row container that passes the bound data to clickAction. Each rebind
 * swaps out the previous click subscription in the shared CompositeDisposable.
 */
package com.ixroro.user.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixroro.R
import com.ixroro.databinding.AttendeeRowBinding
import com.ixroro.models.user.UserListItemData
import com.ixroro.ui.widget.CircleOutlineProvider
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.getInitials
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AttendeeItem(
    private val clickAction: ((data: UserListItemData.UserItemData) -> Unit)? = null,
    private val disposables: CompositeDisposable,
    rootView: View
) : RecyclerView.ViewHolder(rootView) {

    private val binding = AttendeeRowBinding.bind(rootView)
    /**
     * Holds the click subscription from the latest bind so the next bind can remove it; it is null
     * before the first bind.
     */
    private var clickDisposable: Disposable? = null

    fun bindData(data: UserListItemData.UserItemData) {
        val person = data.person

        with(binding.imageAvatar) {
            // The circular outline is set on every bind, which is harmless because it never
            // changes.
            outlineProvider = CircleOutlineProvider()
            clipToOutline = true
        }
        // Set the initials if the person does not have an avatar url
        if (person.avatarUrl.isNotBlank()) {
            binding.textInitials.visibility = View.GONE
            Glide.with(itemView.context).load(person.avatarUrl).into(binding.imageAvatar)
        } else {
            binding.textInitials.visibility = View.VISIBLE
            binding.textInitials.text = person.name.getInitials()
            // Clearing cancels any Glide load still pending from a previous binding of this
            // recycled holder, so a late image cannot appear over the initials.
            Glide.with(itemView.context).clear(binding.imageAvatar)
            binding.imageAvatar.setImageDrawable(null)
            binding.imageAvatar.setBackgroundColor(itemView.context.getColorCompat(R.color.light_gray))
        }

        // Set up click listener
        clickDisposable?.let { disposables.remove(it) }
        // CompositeDisposable.remove also disposes the old subscription, so a recycled row stops
        // reporting the previous person's data. The new subscription is then kept in
        // clickDisposable for the next rebind.
        disposables + binding.attendeeContainer
            .throttleClicks()
            .subscribe {
                // With a null clickAction, clicks are still subscribed but do nothing.
                clickAction?.invoke(data)
            }
            .also { clickDisposable = it }
    }
}
