/*
 * Binds one event card: the first thumbnail loaded with Glide, the title and date range, and a
 * click subscription that hands the bound item to the optional click action. Subscriptions live in
 * the adapter's shared CompositeDisposable, so each bind drops the previous one.
 */
package com.ixroro.ui.event.discovery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixroro.databinding.EventDiscoveryRowBinding
import com.ixroro.models.event.EventSearchItem
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class EventDiscoveryRow(
  rootView: View,
  private val disposables: CompositeDisposable,
  private val clickAction: ((data: EventSearchItem) -> Unit)? = null
) : RecyclerView.ViewHolder(rootView) {
  private val binding = EventDiscoveryRowBinding.bind(rootView)
  private var clickDisposable: Disposable? = null

  fun bindData(data: EventSearchItem) {
    // Null when the item has no thumbnails.
    val imageUrl = (data.thumbnails.firstOrNull())?.url
    setUpImage(imageUrl)

    binding.textEventName.text = data.title
    binding.textEventDates.text = data.dateRange

    observeClicks(data)
  }

  private fun setUpImage(url: String?) {
    Glide.with(itemView.context)
      .load(url)
      .into(binding.imageEventLogo)
  }

  private fun observeClicks(data: EventSearchItem) {
    // CompositeDisposable.remove also disposes the old subscription, so a recycled holder reports
    // only its latest item.
    clickDisposable?.let { disposables.remove(it) }
    val disposable = itemView.throttleClicks().subscribe {
      clickAction?.invoke(data)
    }
    disposables + disposable
    clickDisposable = disposable
  }
}
