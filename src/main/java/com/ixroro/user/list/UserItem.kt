package com.ixroro.user.list

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.UserRowBinding
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.ui.widget.UserAvatarView
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Binds one user row. It fills a UserAvatarView, the name, a details line built from position and
 * company, and a booth line shown only for exhibitors. It then wires a throttled click that
 * reports the bound data. bindData runs the setup steps in a fixed order. Every step sets or
 * resets its own views, because recycled holders keep state from earlier rows.
 */
class UserItem(
    private val disposables: CompositeDisposable,
    private val clickAction: ((data: UserListItemData.UserItemData) -> Unit)? = null,
    rootView: View
) : RecyclerView.ViewHolder(rootView) {

    private val binding = UserRowBinding.bind(rootView)
    /**
     * Subscription from the latest bind, kept so the next bind can dispose it; it is null until
     * the first bind.
     */
    private var clickDisposable: Disposable? = null

    fun bindData(data: UserListItemData.UserItemData) {
        val person = data.person

        setUpAvatar(data)
        setUpName(person.name)
        setUpDetails(person)
        setUpBooth(person)
        setUpClicks(data)
    }

    private fun setUpAvatar(data: UserListItemData.UserItemData) {
        with(binding.imageAvatar) {
            val avatarData = UserAvatarView.UserAvatarData(data.person, data.showCircularAvatar)
            userAvatarData = avatarData
        }
    }

    private fun setUpName(name: String) {
        binding.textName.text = name
    }

    /**
     * Details include position and company.
     */
    private fun setUpDetails(person: Person) {
        binding.run {
            // Visibility is reset first because a previous row may have hidden this view. For
            // example, position "Engineer" with a blank company shows "Engineer", and both fields
            // set show "Engineer, X".
            textDetails.isVisible = true
            when {
                person.position.isNotBlank() && person.company.isNotBlank() -> {
                    textDetails.text = String.format("%s, %s", person.position, person.company)
                }
                person.position.isBlank() && person.company.isBlank() -> {
                    textDetails.isGone = true
                }
                else -> {
                    // Exactly one field is blank here, so ifBlank falls back to the company when
                    // the position is the blank one.
                    textDetails.text = person.position.ifBlank { person.company }
                }
            }
        }
    }

    /**
     * Only for exhibitors, show the booth number if available.
     */
    private fun setUpBooth(person: Person) {
        binding.run {
            // Each role entry carries its own list of roles, so they are flattened into one set
            // for the membership check.
            val types = person.roles.flatMap { it.roles }.toSet()
            // The booth line is hidden unless both conditions hold. The old text stays in the view
            // but cannot be seen.
            textBooth.isVisible = when {
                UserType.Exhibitor.role in types && person.booth.isNotBlank() -> {
                    textBooth.text = String.format("Booth: %s", person.booth)
                    true
                }
                else -> false
            }
        }
    }

    private fun setUpClicks(data: UserListItemData.UserItemData) {
        with(binding.userContainer) {
            // Clickable and enabled are re-applied on each bind so the row responds whatever state
            // it was left in.
            isClickable = true
            isEnabled = true
            clickDisposable?.let { disposables.remove(it) }
            // CompositeDisposable.remove disposes the previous subscription, so only this bind's
            // data reaches clickAction.
            disposables + throttleClicks()
                .subscribe {
                    clickAction?.invoke(data)
                }
                .also { clickDisposable = it }
        }
    }
}
