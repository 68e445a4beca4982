/*
 * Binds one directory row: the name text, an icon chosen by user type, and a throttled click that
 * passes the bound item to clickAction. Click subscriptions go into the CompositeDisposable shared
 * by the adapter.
 */
package com.ixroro.ui.directory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.DirectoryRowBinding
import com.ixroro.models.user.UserType
import com.ixroro.ui.directory.DirectoryViewModel.DirectoryItemData
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DirectoryItem(
	private val disposables: CompositeDisposable,
	private val clickAction: ((DirectoryItemData) -> Unit)?,
	rootView: View
) : RecyclerView.ViewHolder(rootView) {
	private val binding = DirectoryRowBinding.bind(rootView)
	private var clickDisposable: Disposable? = null

	fun bindData(data: DirectoryItemData) {
		setUpName(data)
		setUpImage(data)

		observeClicks(data)
	}

	private fun setUpName(data: DirectoryItemData) {
		binding.itemName.text = data.nameText
	}

	private fun setUpImage(data: DirectoryItemData) {
		val image = when (data.userType) {
			// Speaker, Sponsor and Attendee each have their own icon; any other type uses
			// ic_other.
			UserType.Speaker -> R.drawable.ic_speakers
			UserType.Sponsor -> R.drawable.ic_sponsors
			UserType.Attendee -> R.drawable.ic_attendees
			else -> R.drawable.ic_other
		}

		binding.directoryImage.setImageResource(image)
	}

	private fun observeClicks(data: DirectoryItemData) {
		// Removing the old subscription also disposes it, so a recycled holder never reports its
		// previous item.
		clickDisposable?.let { disposables.remove(it) }
		val disposable = binding.container.throttleClicks()
			.subscribe { clickAction?.invoke(data) }
		disposables.plus(disposable)
		clickDisposable = disposable
	}
}
