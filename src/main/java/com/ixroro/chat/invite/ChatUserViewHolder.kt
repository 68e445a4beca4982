/*
 * Renders one invite row and turns checkbox changes into selection callbacks. bind fills the
 * avatar, name and "position at company" line. bindExtraData runs on every adapter bind and must
 * follow it: it first drops the previous subscriptions, then sets the overlay and the checkbox.
 * After that it subscribes afresh, so a row click toggles the checkbox and each later checkbox
 * change reports (person, checked) upward.
 */
package com.ixroro.chat.invite

import android.view.View
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.ixroro.databinding.ChatUserInviteRowBinding
import com.ixroro.models.user.Person
import com.ixroro.ui.widget.UserAvatarView
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.UserInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ChatUserViewHolder(
    rootView: View,
    private val disposables: CompositeDisposable,
    private val personSelectedAction: (Person, Boolean) -> Unit
) : BaseViewHolder<UserInfo>(rootView) {

    private var clickDisposable: Disposable? = null
    private var checkDisposable: Disposable? = null
    private val binding = ChatUserInviteRowBinding.bind(rootView)

    override fun bind(userInfo: UserInfo?) {
        if (userInfo is Person) {
            setUpAvatar(userInfo)
            setUpName(userInfo)
            setUpInfo(userInfo)
        }
    }

    fun bindExtraData(userInfo: UserInfo?, isEnabled: Boolean, isChecked: Boolean) {
        if (userInfo is Person) {
            // CompositeDisposable.remove also disposes, so a recycled row stops reporting for the
            // person it showed before.
            clickDisposable?.let { disposables.remove(it) }
            checkDisposable?.let { disposables.remove(it) }
            setUpEnabledState(isEnabled = isEnabled)
            // The checkbox is set before observeClicks subscribes, so setting it during a bind
            // fires no selection callback.
            setUpCheckState(isChecked = isChecked)
            observeClicks(person = userInfo)
        }
    }

    private fun setUpAvatar(person: Person) {
        binding.userAvatar.userAvatarData = UserAvatarView.UserAvatarData(
            person = person,
            isCircular = true
        )
    }

    private fun setUpName(person: Person) {
        binding.textChatUserName.text = person.name
    }

    private fun setUpInfo(person: Person) {
        // Blank parts are dropped: "Designer" with an empty company gives "Designer", and two
        // empty parts give an empty string.
        binding.textChatUserInfo.text = listOf(person.position, person.company)
            .filter { it.isNotBlank() }
            .joinToString(separator = " at ")
    }

    private fun setUpEnabledState(isEnabled: Boolean) {
        // Only the overlay changes here; the checkbox stays interactive, and the adapter ignores
        // toggles for invited people.
        binding.viewDisabledOverlay.isVisible = !isEnabled
    }

    private fun setUpCheckState(isChecked: Boolean) {
        binding.checkUserInvite.isChecked = isChecked
    }

    private fun observeClicks(person: Person) {
        clickDisposable?.dispose()
        checkDisposable?.dispose()
        clickDisposable = itemView
            .throttleClicks()
            .subscribe { binding.checkUserInvite.toggle() }
        checkDisposable = binding.checkUserInvite
            .checkedChanges()
            .skipInitialValue()
            .subscribe { personSelectedAction(person, it) }
        disposables + clickDisposable!!
        disposables + checkDisposable!!
    }
}
