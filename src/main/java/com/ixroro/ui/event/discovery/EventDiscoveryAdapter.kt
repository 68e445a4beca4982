/*
 * Shows event cards in a RecyclerView: each item is bound by an EventDiscoveryRow, which reports
 * taps through the optional click callback. All rows share one CompositeDisposable owned here, so
 * their click subscriptions are cleared together when the adapter is detached from its
 * RecyclerView.
 */
package com.ixroro.ui.event.discovery

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.event.EventSearchItem
import com.ixroro.utils.extensions.inflate
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EventDiscoveryAdapter(private val eventClickAction: ((data: EventSearchItem) -> Unit)? = null):
  ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
  /**
   * Both callbacks return false, so each submitList treats every item as new and rebinds every
   * row.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = false
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
}) {

  private val disposables = CompositeDisposable()

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    disposables.clear()
    super.onDetachedFromRecyclerView(recyclerView)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    0 -> EventDiscoveryRow(parent.inflate(R.layout.event_discovery_row, false), disposables, eventClickAction)
    else -> super.createViewHolder(parent, viewType)
  }

  // Every item must be an EventSearchItem, or the cast fails.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when(holder) {
    is EventDiscoveryRow -> holder.bindData(getItem(position) as EventSearchItem)
    else -> {}
  }
}
